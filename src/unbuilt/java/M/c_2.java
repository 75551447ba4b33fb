package M;

import java.util.List;
import java.util.ListIterator;

/**
 * The cursor is the index of the next element. hasNext reads size() on every call, so it follows
 * changes to the list.
 */
public final class c_2 implements ListIterator, M1.a_2 {
   public c_2(int index, List list) {
      this.list = list;
      this.cursor = index;
   }

   @Override
   public final void add(Object element) {
      ((List) this.list).add(this.cursor, element);
      // Inserts at the cursor and moves past the new element.
      ++this.cursor;
   }

   @Override
   public final boolean hasNext() {
      boolean result;
      if (this.cursor < ((List) this.list).size()) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final boolean hasPrevious() {
      boolean result;
      if (this.cursor > 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final Object next() {
      int index = this.cursor++;
      this.last = index;
      return ((List) this.list).get(index);
   }

   @Override
   public final int nextIndex() {
      return this.cursor;
   }

   @Override
   public final Object previous() {
      int index = --this.cursor;
      this.last = index;
      return ((List) this.list).get(index);
   }

   @Override
   public final int previousIndex() {
      return this.cursor - 1;
   }

   @Override
   public final void remove() {
      // Removes the element just returned by next() or previous(); the cursor stands at its index.
      ((List) this.list).remove(this.last);
      this.cursor = this.last;
   }

   @Override
   public final void set(Object element) {
      ((List) this.list).set(this.last, element);
   }

   public final Object list;
   public int cursor;
   /** Index of the element last returned by next() or previous(). */
   public int last;
}
