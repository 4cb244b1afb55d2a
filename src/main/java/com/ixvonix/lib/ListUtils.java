/*
 * In-place helpers for lists and collections: appending any Iterable, removing elements by a
 * predicate, taking off the first or last element, and copying to a new list. Removal comes in two
 * forms. filterInPlace works through the collection's iterator, which must support remove.
 * removeAllMatching compacts the kept elements forward by index and trims the tail, so the list
 * needs get, set and remove by index. Both take the predicate as a Callback1 that must return a
 * Boolean.
 */
package com.ixvonix.lib;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public abstract class ListUtils extends CollectionHelpers {
   public static void appendAll(Iterable elements, Collection collection) {
      Checks.checkParameter(collection, "<this>");
      Checks.checkParameter(elements, "elements");
      // A Collection is added through a single addAll call; any other Iterable is added element by
      // element.
      if (elements instanceof Collection) {
         collection.addAll((Collection)elements);
      } else {
         Iterator iterator = elements.iterator();

         while(iterator.hasNext()) {
            Object element = iterator.next();
            collection.add(element);
         }
      }

   }

   // Removes every element whose predicate result equals the given value.
   public static final boolean filterInPlace(Collection collection, Callback1 predicate, boolean predicateResult) {
      Iterator iterator = collection.iterator();

      boolean removed = false;
      while (iterator.hasNext()) {
         // With predicateResult false, the elements for which the predicate is false are removed
         // instead. The result is true if at least one element was removed.
         if (((Boolean)predicate.invoke(iterator.next())).booleanValue() == predicateResult) {
            iterator.remove();
            removed = true;
         }
      }

      return removed;
   }

   // Moves the elements that fail the predicate to the front, then trims the tail.
   public static void removeAllMatching(List list, Callback1 predicate) {
      Checks.checkParameter(list, "<this>");
      int lastIndex = ListIndices.lastIndex(list);
      int index = 0;
      // An empty list has lastIndex -1, so index stays 0 and the trimming step below removes
      // nothing.
      if (lastIndex >= 0) {
         int kept = 0;

         while(true) {
            Object element = list.get(index);
            if (!(Boolean)predicate.invoke(element)) {
               if (kept != index) {
                  list.set(kept, element);
               }

               kept++;
            }

            // At the last element, index becomes kept, the number of survivors. E.g. [1,2,3,4]
            // with an even test becomes [1,3,3,4] with index 2.
            if (index == lastIndex) {
               index = kept;
               break;
            }

            index++;
         }
      }

      // Removing from the highest index down to index drops the stale tail. Continuing the
      // example, indices 3 then 2 are removed, leaving [1,3].
      if (index < list.size()) {
         int removeIndex = ListIndices.lastIndex(list);
         if (index <= removeIndex) {
            while(true) {
               list.remove(removeIndex);
               if (removeIndex == index) {
                  return;
               }

               removeIndex--;
            }
         }
      }

   }

   public static Object removeFirstElement(List list) {
      Checks.checkParameter(list, "<this>");
      if (!list.isEmpty()) {
         return list.remove(0);
      } else {
         // An empty list throws NoSuchElementException rather than an index error.
         throw new NoSuchElementException("List is empty.");
      }
   }

   public static Object removeLastElement(AbstractList list) {
      Checks.checkParameter(list, "<this>");
      if (!list.isEmpty()) {
         return list.remove(ListIndices.lastIndex(list));
      } else {
         throw new NoSuchElementException("List is empty.");
      }
   }

   /** The elements of iterable in a new list, in iteration order. */
   public static java.util.List toList(Iterable iterable) {
      return CollectionUtils.toList(iterable);
   }
}
