/*
 * Presents the rows of an Android Cursor to list widgets, with subclasses creating and binding row
 * views through newView and bindView. swapCursor installs a cursor: it moves both observers
 * across, records the _id column and notifies the widget. The observers keep dataValid in step
 * with the cursor, and the count, item and view methods check that flag before reading rows. The
 * ItemFilter returned by getFilter may replace the cursor through changeCursor.
 */
package app.cursor;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import android.database.DataSetObserver;

import util.ViewUtils;

public abstract class CursorAdapter extends BaseAdapter implements Filterable {
  /**
   * Always true here; CursorObserver requeries on content changes only while this is set.
   */
  public final boolean autoRequery;
  public Cursor cursor;
  public final CursorObserver changeObserver;
  public final DataSetObserver dataSetObserver;
  /**
   * False with no cursor or after the cursor is invalidated; getCount then reports 0 rows and
   * getView throws.
   */
  public boolean dataValid;
  /**
   * Column index of _id read by getItemId; -1 while no cursor is held.
   */
  public int rowIdColumn;
  public ItemFilter filter;

  public CursorAdapter(Context context) {
    autoRequery = true;
    cursor = null;
    dataValid = false;
    rowIdColumn = -1;
    changeObserver = new CursorObserver(this);
    // A Cursor calls onChanged after a successful requery and onInvalidated when it is deactivated
    // or closed, so dataValid follows the cursor's state.
    dataSetObserver = new DataSetObserver() {
      @Override
      public void onChanged() {
        dataValid = true;
        notifyDataSetChanged();
      }

      @Override
      public void onInvalidated() {
        dataValid = false;
        notifyDataSetInvalidated();
      }
    };
  }

  public Cursor getCursor() {
    return cursor;
  }

  /** Swaps in the new cursor; swapCursor closes the old one. */
  public void changeCursor(Cursor newCursor) {
    swapCursor(newCursor);
  }

  /** The rows for a filter constraint: with no query of its own, the cursor already held. */
  public Cursor runQueryOnBackgroundThread(CharSequence constraint) {
    return cursor;
  }

  /**
   * Passing the cursor already held changes nothing and closes nothing. Otherwise the observers
   * move to the new cursor, getColumnIndexOrThrow throws if it has no _id column, and a null
   * cursor leaves the adapter empty and invalidated.
   */
  public void swapCursor(Cursor newCursor) {
    Cursor oldCursor;
    if (newCursor == cursor) {
      oldCursor = null;
    } else {
      oldCursor = cursor;
      if (oldCursor != null) {
        if (changeObserver != null) {
          oldCursor.unregisterContentObserver(changeObserver);
        }
        if (dataSetObserver != null) {
          oldCursor.unregisterDataSetObserver(dataSetObserver);
        }
      }
      cursor = newCursor;
      if (newCursor != null) {
        if (changeObserver != null) {
          newCursor.registerContentObserver(changeObserver);
        }
        if (dataSetObserver != null) {
          newCursor.registerDataSetObserver(dataSetObserver);
        }
        rowIdColumn = newCursor.getColumnIndexOrThrow("_id");
        dataValid = true;
        notifyDataSetChanged();
      } else {
        rowIdColumn = -1;
        dataValid = false;
        notifyDataSetInvalidated();
      }
    }
    // The old cursor is closed last, after the adapter already points at the new one and has
    // announced it.
    if (oldCursor != null) {
      oldCursor.close();
    }
  }

  @Override
  public final int getCount() {
    if (!dataValid || cursor == null) {
      return 0;
    }
    return cursor.getCount();
  }

  @Override
  public View getDropDownView(int position, View convertView, ViewGroup parent) {
    if (dataValid) {
      cursor.moveToPosition(position);
      View view;
      if (convertView == null) {
        // Drop-down rows are made as list rows are.
        view = newView(parent);
      } else {
        view = convertView;
      }
      bindView(view, cursor);
      return view;
    }
    return null;
  }

  @Override
  public final Filter getFilter() {
    if (filter == null) {
      filter = new ItemFilter(this);
    }
    return filter;
  }

  @Override
  public final Object getItem(int position) {
    if (!dataValid || cursor == null) {
      return null;
    }
    // The shared cursor itself is returned, so its position moves with the next call that
    // repositions it.
    cursor.moveToPosition(position);
    return cursor;
  }

  @Override
  public final long getItemId(int position) {
    // A position the cursor cannot reach yields id 0.
    if (dataValid && cursor != null && cursor.moveToPosition(position)) {
      return cursor.getLong(rowIdColumn);
    }
    return 0;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    View view;
    if (!dataValid) {
      throw new IllegalStateException("this should only be called when the cursor is valid");
    }
    if (!cursor.moveToPosition(position)) {
      throw new IllegalStateException(ViewUtils.concat("couldn't move cursor to position ", position));
    }
    if (convertView == null) {
      view = newView(parent);
    } else {
      view = convertView;
    }
    bindView(view, cursor);
    return view;
  }

  public abstract void bindView(View view, Cursor cursor);

  public abstract String convertToString(Cursor cursor);

  public abstract View newView(ViewGroup parent);
}
