package M;

import L1.h_2;
import L1.i_2;

import R1.j_2;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * Live range view [e, f) of d. e is fixed, while f moves with every add or remove made through
 * this view. Changes made directly to d are not tracked and leave the range stale.
 */
public final class b_2 implements List, M1.c_2 {
   public b_2(List list, int start, int end) {
      this.d = list;
      this.e = start;
      this.f = end;
   }

   @Override
   public final void add(int index, Object element) {
      // The index is relative to the view, so the parent sees it shifted by e.
      int target = index + this.e;
      ((List) this.d).add(target, element);
      ++this.f;
   }

   @Override
   public final boolean add(Object element) {
      // Inserts at the current end, then grows the range by one.
      int target = this.f++;
      ((List) this.d).add(target, element);
      return true;
   }

   @Override
   public final boolean addAll(int index, Collection collection) {
      int target = index + this.e;
      ((List) this.d).addAll(target, collection);
      int end = this.f;
      // The range grows by collection.size() whatever the parent returns. The result is true
      // exactly when the collection was non-empty.
      this.f = collection.size() + end;
      boolean changed;
      if (collection.size() > 0) {
         changed = true;
      } else {
         changed = false;
      }

      return changed;
   }

   @Override
   public final boolean addAll(Collection collection) {
      ((List) this.d).addAll(this.f, collection);
      int end = this.f;
      this.f = collection.size() + end;
      boolean changed;
      if (collection.size() > 0) {
         changed = true;
      } else {
         changed = false;
      }

      return changed;
   }

   @Override
   public final void clear() {
      // Removes from the last index down to e so the earlier indexes stay valid. Example: e=2, f=5
      // removes 4, 3, 2 and leaves f=2.
      int index = this.f - 1;
      int start = this.e;
      if (start <= index) {
         do {
            ((List) this.d).remove(index);
         } while(index-- != start);
      }

      this.f = start;
   }

   @Override
   public final boolean contains(Object element) {
      int end = this.f;
      for(int index = this.e; index < end; ++index) {
         if (i_2.a(((List) this.d).get(index), element)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final boolean containsAll(Collection collection) {
      Iterator iterator = collection.iterator();

      do {
         if (!iterator.hasNext()) {
            return true;
         }
      } while(this.contains(iterator.next()));

      return false;
   }

   @Override
   public final Object get(int index) {
      j_2.h(index, this);
      return ((List) this.d).get(index + this.e);
   }

   @Override
   public final int indexOf(Object element) {
      int end = this.f;
      int index = this.e;
      int start = index;

      int result;
      for(result = -1; index < end; ++index) {
         if (i_2.a(((List) this.d).get(index), element)) {
            // Positions are reported relative to e, as are lastIndexOf results.
            result = index - start;
            break;
         }
      }

      return result;
   }

   @Override
   public final boolean isEmpty() {
      boolean empty;
      if (this.f == this.e) {
         empty = true;
      } else {
         empty = false;
      }

      return empty;
   }

   @Override
   public final Iterator iterator() {
      return new c_2(0, this);
   }

   @Override
   public final int lastIndexOf(Object element) {
      int index = this.f - 1;
      int start = this.e;
      int result;
      if (start <= index) {
         while(!i_2.a(((List) this.d).get(index), element)) {
            if (index == start) {
               return -1;
            }

            --index;
         }

         result = index - start;
      } else {
         result = -1;
      }

      return result;
   }

   @Override
   public final ListIterator listIterator() {
      return new c_2(0, this);
   }

   @Override
   public final ListIterator listIterator(int index) {
      return new c_2(index, this);
   }

   @Override
   public final boolean remove(Object element) {
      int end = this.f;

      for(int index = this.e; index < end; ++index) {
         if (i_2.a(((List) this.d).get(index), element)) {
            ((List) this.d).remove(index);
            // Only the first match is removed, so removeAll drops one occurrence for each element
            // it is given.
            --this.f;
            return true;
         }
      }

      return false;
   }

   @Override
   public final Object remove(int index) {
      j_2.h(index, this);
      Object removed = ((List) this.d).remove(index + this.e);
      --this.f;
      return removed;
   }

   @Override
   public final boolean removeAll(Collection collection) {
      int oldEnd = this.f;
      Iterator iterator = collection.iterator();

      while(iterator.hasNext()) {
         this.remove(iterator.next());
      }

      boolean changed;
      if (oldEnd != this.f) {
         changed = true;
      } else {
         changed = false;
      }

      return changed;
   }

   @Override
   public final boolean retainAll(Collection collection) {
      int oldEnd = this.f;
      // Walks backward so each removal only shifts elements already checked, and f shrinks with
      // each one.
      int index = oldEnd - 1;
      int start = this.e;
      if (start <= index) {
         while(true) {
            List list = (List) this.d;
            if (!collection.contains(list.get(index))) {
               list.remove(index);
               --this.f;
            }

            if (index == start) {
               break;
            }

            --index;
         }
      }

      boolean changed;
      if (oldEnd != this.f) {
         changed = true;
      } else {
         changed = false;
      }

      return changed;
   }

   @Override
   public final Object set(int index, Object element) {
      j_2.h(index, this);
      return ((List) this.d).set(index + this.e, element);
   }

   @Override
   public final int size() {
      return this.f - this.e;
   }

   @Override
   public final List subList(int fromIndex, int toIndex) {
      j_2.i(this, fromIndex, toIndex);
      // Nested views wrap this view, so their edits pass through it and keep this f in step.
      return new b_2(this, fromIndex, toIndex);
   }

   @Override
   public final Object[] toArray() {
      return h_2.a(this);
   }

   @Override
   public final Object[] toArray(Object[] array) {
      return h_2.b(this, array);
   }

   public final Object d;
   public final int e;
   public int f;
}
