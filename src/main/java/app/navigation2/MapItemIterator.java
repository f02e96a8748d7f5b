package app.navigation2;

import app.text.layout.Diagnostics;

import io.ktor.http.c_2;

import java.util.Iterator;

import kd.MutableIteratorMarker;

import paint.NodeHolder;

import m.SparseArrayMarkers;
import m.SparseNodeArray;

import s4.NavDestination;

/**
 * Iterator über die Knoten eines NodeHolder.
 */
public final class MapItemIterator
      implements Iterator, MutableIteratorMarker
{
  /**
   * <tt>true</tt>, wenn next() gerufen wurde, remove() seitdem aber noch nicht.
   */
  public boolean canRemove;

  /**
   * Der NodeHolder, über dessen Knoten iteriert wird.
   */
  public final NodeHolder holder;

  /**
   * Der aktuelle Index der Iteration.
   */
  public int position;

  /**
   * Konstruiere einen Iterator für den übergebenen NodeHolder.
   *
   * @param holder der NodeHolder, über dessen Knoten iteriert wird
   */
  public MapItemIterator(final NodeHolder holder)
  {
    this.holder = holder;
    // Starts before the first slot so that the first next() pre-increments to index 0.
    position = -1;
  }

  @Override
  public boolean hasNext()
  {
    // position + 1 is the index that the next call to next() will read.
    return position + 1 < ((SparseNodeArray) holder.nodes).size();
  }

  @Override
  public Object next()
  {
    if (hasNext())
    {
      canRemove = true;
      NavDestination arg = (NavDestination) ((SparseNodeArray) this.holder.nodes).valueAt(++position);
      return arg;
    }
    Diagnostics.noSuchElement();
    return null;
  }

  @Override
  public void remove()
  {
    if (canRemove)
    {
      // The node is read and detached while its slot still holds it, before the slot is
      // overwritten with DELETED.
      SparseNodeArray m = (SparseNodeArray) holder.nodes;
      // Verweis des entfernten Knotens auf seinen Elternknoten lösen
      ((NavDestination) m.valueAt(position)).parent = null;

      // Eintrag als gelöscht markieren
      if (m.values[position] != SparseArrayMarkers.DELETED) {
        m.values[position] = SparseArrayMarkers.DELETED;
        m.garbage = true;
      }
      // Step back so that the following next() reads this index again.
      position--;
      // A second remove() before another next() takes the else branch.
      canRemove = false;
    }
    else
    {
      c_2.s("You must call next() before you can remove an element");
    }
  }
}
