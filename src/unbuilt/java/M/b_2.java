/*
 * Presents a slice of another List as a List of its own. It turns view positions into parent
 * positions by adding start, and after each insertion or removal it makes, it moves end by hand.
 * Reads and searches go straight to the parent over the absolute range from start to end.
 * Iterators are c_2 cursors over this view.
 */
package M;

import L1.h_2;
import kotlin.jvm.internal.Intrinsics;

import R1.j_2;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * Live range view [start, end) of parent. start is fixed, while end moves with every add or remove
 * made through this view. Changes made directly to parent are not tracked and leave the range
 * stale.
 */
public final class b_2 implements List, M1.c_2 {
   public b_2(List list, int start, int end) {
      this.parent = list;
      this.start = start;
      this.end = end;
   }

   @Override
   public final void add(int index, Object element) {
      // The index is relative to the view, so the parent sees it shifted by start.
      int target = index + this.start;
      ((List) this.parent).add(target, element);
      // Keeps the inserted element inside the range; without this step, the view's last element
      // would fall out of it.
      ++this.end;
   }

   @Override
   public final boolean add(Object element) {
      // The post-increment gives the old end as the target. Example: with start 2 and end 5, the
      // element goes to parent index 5 and end becomes 6.
      int target = this.end++;
      ((List) this.parent).add(target, element);
      return true;
   }

   @Override
   public final boolean addAll(int index, Collection collection) {
      int target = index + this.start;
      ((List) this.parent).addAll(target, collection);
      int end = this.end;
      // end grows by the collection's size whatever the parent's addAll returns. The result is
      // likewise true exactly when the collection is non-empty.
      this.end = collection.size() + end;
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
      ((List) this.parent).addAll(this.end, collection);
      int end = this.end;
      // Appends at parent index end, directly after the last element of the view, then widens the
      // range by the collection's size.
      this.end = collection.size() + end;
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
      // Removes from the last index down to start so the earlier indexes stay valid. Example:
      // start=2, end=5 removes 4, 3, 2 and leaves end=2.
      int index = this.end - 1;
      int start = this.start;
      if (start <= index) {
         do {
            ((List) this.parent).remove(index);
         } while(index-- != start);
      }

      this.end = start;
   }

   @Override
   public final boolean contains(Object element) {
      int end = this.end;
      // Loops over absolute parent indexes from start up to end, not over view positions.
      for(int index = this.start; index < end; ++index) {
         if (Intrinsics.areEqual(((List) this.parent).get(index), element)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final boolean containsAll(Collection collection) {
      Iterator iterator = collection.iterator();

      // An empty collection yields true; otherwise the loop stops at the first element this view
      // does not contain.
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
      // Example: with start 2, get(0) reads parent index 2.
      return ((List) this.parent).get(index + this.start);
   }

   @Override
   public final int indexOf(Object element) {
      int end = this.end;
      int index = this.start;
      int start = index;

      int result;
      for(result = -1; index < end; ++index) {
         if (Intrinsics.areEqual(((List) this.parent).get(index), element)) {
            // Positions are reported relative to start, as are lastIndexOf results.
            result = index - start;
            break;
         }
      }

      return result;
   }

   @Override
   public final boolean isEmpty() {
      boolean empty;
      // A zero-length range, where end equals start, counts as empty.
      if (this.end == this.start) {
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
      int index = this.end - 1;
      int start = this.start;
      int result;
      // An empty range makes end - 1 smaller than start and returns -1. Example: with start 2 and
      // end 5 and a match at parent index 3, the scan checks 4, then 3, and returns 1.
      if (start <= index) {
         while(!Intrinsics.areEqual(((List) this.parent).get(index), element)) {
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
      int end = this.end;

      // Removes only the first match in the range, then shrinks end by one. The cached end is
      // never reused after the removal, because the method returns at once.
      for(int index = this.start; index < end; ++index) {
         if (Intrinsics.areEqual(((List) this.parent).get(index), element)) {
            ((List) this.parent).remove(index);
            --this.end;
            return true;
         }
      }

      return false;
   }

   @Override
   public final Object remove(int index) {
      j_2.h(index, this);
      // The index is relative to the view and is shifted by start before the parent removes it.
      Object removed = ((List) this.parent).remove(index + this.start);
      --this.end;
      return removed;
   }

   @Override
   public final boolean removeAll(Collection collection) {
      int oldEnd = this.end;
      Iterator iterator = collection.iterator();

      while(iterator.hasNext()) {
         // Each collection element removes at most one match here, because remove(Object) stops at
         // the first one. A change is detected by end moving.
         this.remove(iterator.next());
      }

      boolean changed;
      if (oldEnd != this.end) {
         changed = true;
      } else {
         changed = false;
      }

      return changed;
   }

   @Override
   public final boolean retainAll(Collection collection) {
      int oldEnd = this.end;
      // Walks backward so each removal only shifts elements already checked, and end shrinks with
      // each one.
      int index = oldEnd - 1;
      int start = this.start;
      if (start <= index) {
         while(true) {
            List list = (List) this.parent;
            if (!collection.contains(list.get(index))) {
               list.remove(index);
               --this.end;
            }

            if (index == start) {
               break;
            }

            --index;
         }
      }

      boolean changed;
      if (oldEnd != this.end) {
         // True exactly when at least one removal shrank end below its starting value.
         changed = true;
      } else {
         changed = false;
      }

      return changed;
   }

   @Override
   public final Object set(int index, Object element) {
      j_2.h(index, this);
      // Replaces in place, so the range and end stay unchanged.
      return ((List) this.parent).set(index + this.start, element);
   }

   @Override
   public final int size() {
      // end is exclusive, so start 2 and end 5 give a size of 3.
      return this.end - this.start;
   }

   @Override
   public final List subList(int fromIndex, int toIndex) {
      j_2.i(this, fromIndex, toIndex);
      // Nested views wrap this view, so their edits pass through it and keep this end in step.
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

   /**
    * Typed as Object and cast to List at each use.
    */
   public final Object parent;
   public final int start;
   /**
    * The exclusive upper parent index; only this view's own edits move it.
    */
   public int end;
}
