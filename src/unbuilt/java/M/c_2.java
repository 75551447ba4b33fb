package M;

import java.util.List;
import java.util.ListIterator;

/**
 * Cursor e is the index of the next element. hasNext reads size() on every call, so it follows
 * changes to the list.
 */
public final class c_2 implements ListIterator, M1.a_2 {
   public c_2(int index, List list) {
      this.d = list;
      this.e = index;
   }

   @Override
   public final void add(Object element) {
      ((List) this.d).add(this.e, element);
      // Inserts at the cursor and moves past the new element.
      ++this.e;
   }

   @Override
   public final boolean hasNext() {
      boolean result;
      if (this.e < ((List) this.d).size()) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final boolean hasPrevious() {
      boolean result;
      if (this.e > 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final Object next() {
      int index = this.e++;
      this.last = index;
      return ((List) this.d).get(index);
   }

   @Override
   public final int nextIndex() {
      return this.e;
   }

   @Override
   public final Object previous() {
      int index = --this.e;
      this.last = index;
      return ((List) this.d).get(index);
   }

   @Override
   public final int previousIndex() {
      return this.e - 1;
   }

   @Override
   public final void remove() {
      // Removes the element just returned by next() or previous(); the cursor stands at its index.
      ((List) this.d).remove(this.last);
      this.e = this.last;
   }

   @Override
   public final void set(Object element) {
      ((List) this.d).set(this.last, element);
   }

   public final Object d;
   public int e;
   /** Index of the element last returned by next() or previous(). */
   public int last;
}
