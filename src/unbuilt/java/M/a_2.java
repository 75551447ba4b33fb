/*
 * Exposes a d_2 as a java.util.List by forwarding most calls to its methods, while get, set,
 * lastIndexOf and retainAll read or write vector.d and vector.f directly. Iterators are c_2
 * cursors over this list, and subList returns a b_2 range view with this list as its parent. Edits
 * made through either of these come back through the methods here and so reach the same d_2. The
 * list keeps no state of its own beyond the vector reference.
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
 * List view over a d_2, where vector.f is the size and vector.d holds the elements.
 */
public final class a_2 implements List, M1.c_2 {
   public a_2(d_2 vector) {
      this.vector = vector;
   }

   @Override
   public final void add(int index, Object element) {
      this.vector.a(index, element);
   }

   @Override
   public final boolean add(Object element) {
      this.vector.b(element);
      // Returns true whatever vector.b does, so callers cannot learn from this result whether the
      // vector changed.
      return true;
   }

   @Override
   public final boolean addAll(int index, Collection collection) {
      return this.vector.e(index, collection);
   }

   @Override
   public final boolean addAll(Collection collection) {
      d_2 vector = this.vector;
      // Appends at index vector.f, the current end.
      return vector.e(vector.f, collection);
   }

   @Override
   public final void clear() {
      this.vector.g();
   }

   @Override
   public final boolean contains(Object element) {
      return this.vector.h(element);
   }

   @Override
   public final boolean containsAll(Collection collection) {
      d_2 vector = this.vector;
      Iterator iterator = collection.iterator();

      // Stops at the first element vector.h rejects; an empty collection never enters the loop
      // body's test and yields true.
      do {
         if (!iterator.hasNext()) {
            return true;
         }
      } while(vector.h(iterator.next()));

      return false;
   }

   @Override
   public final Object get(int index) {
      j_2.h(index, this);
      // Reads vector.d directly, so the index must be below size(), not merely below the array
      // length.
      return this.vector.d[index];
   }

   @Override
   public final int indexOf(Object element) {
      return this.vector.j(element);
   }

   @Override
   public final boolean isEmpty() {
      return this.vector.k();
   }

   @Override
   public final Iterator iterator() {
      return new c_2(0, this);
   }

   @Override
   public final int lastIndexOf(Object element) {
      d_2 vector = this.vector;
      int index = vector.f;

      // Scans from index f - 1 down to 0 with Intrinsics.areEqual, so a null element matches a
      // stored null. Example: with f = 3 and the element at indexes 0 and 2, the loop checks 2
      // first and returns 2. When f is 0 or nothing matches, it returns -1.
      int result;
      do {
         result = -1;
         if (index <= 0) {
            return result;
         }

         --index;
      } while(!Intrinsics.areEqual(element, vector.d[index]));

      result = index;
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
      return this.vector.m(element);
   }

   @Override
   public final Object remove(int index) {
      j_2.h(index, this);
      return this.vector.n(index);
   }

   @Override
   public final boolean removeAll(Collection collection) {
      d_2 vector = this.vector;
      boolean changed = false;
      // An empty collection returns false without touching the vector. Otherwise vector.m is
      // called once per collection element, and the result is true only if f ended up different
      // from its starting value.
      if (!collection.isEmpty()) {
         int oldSize = vector.f;
         Iterator iterator = collection.iterator();

         while(iterator.hasNext()) {
            vector.m(iterator.next());
         }

         if (oldSize != vector.f) {
            changed = true;
         }
      }

      return changed;
   }

   @Override
   public final boolean retainAll(Collection collection) {
      d_2 vector = this.vector;
      int oldSize = vector.f;
      boolean changed = false;

      int index;
      // Reads vector.d at each index from the last one down to 0 and calls vector.n where the
      // collection lacks that element. An empty collection fails every contains check, so n is
      // called at every index. The return value comes only from comparing f before and after.
      for(index = oldSize - 1; -1 < index; --index) {
         if (!collection.contains(vector.d[index])) {
            vector.n(index);
         }
      }

      if (oldSize != vector.f) {
         changed = true;
      }

      return changed;
   }

   @Override
   public final Object set(int index, Object element) {
      j_2.h(index, this);
      // Writes straight into vector.d without calling any d_2 method and returns the element that
      // was replaced.
      Object[] content = this.vector.d;
      Object previous = content[index];
      content[index] = element;
      return previous;
   }

   @Override
   public final int size() {
      return this.vector.f;
   }

   @Override
   public final List subList(int fromIndex, int toIndex) {
      j_2.i(this, fromIndex, toIndex);
      // Passes this list as the parent, so every edit made through the view goes through this
      // class's add and remove methods.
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
    * The only backing store; other holders of the same d_2 see every change made here.
    */
   public final d_2 vector;
}
