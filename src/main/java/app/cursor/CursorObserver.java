/*
 * Watches a cursor's content for an owner. Kind 0 serves a CursorAdapter, which is requeried, and
 * kind 2 serves a Loader, which is told its content changed. The Handler delivers callbacks on the
 * thread that built the observer.
 */
package app.cursor;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

import androidx.loader.content.Loader;

public final class CursorObserver extends ContentObserver {
  public final Object owner;
  public final int kind;

  public CursorObserver(CursorAdapter owner) {
    super(new Handler());
    kind = 0;
    this.owner = owner;
  }

  @Override
  public boolean deliverSelfNotifications() {
    switch (kind) {
    case 2:
    case 0:
        return true;
    default:
        return super.deliverSelfNotifications();
    }
  }

  @Override
  public void onChange(boolean selfChange) {
    switch (kind) {
    case 2:
        // Changes reach this owner through onChange(boolean, Uri).
        return;
    case 0: {
        CursorAdapter cursorAdapter = (CursorAdapter)owner;
        // Leaves dataValid untouched when auto-requery is off or the cursor is gone or closed;
        // otherwise it records whether requery succeeded.
        if (!cursorAdapter.autoRequery || cursorAdapter.cursor == null || cursorAdapter.cursor.isClosed()) {
            return;
        } else {
            cursorAdapter.dataValid = cursorAdapter.cursor.requery();
            return;
        }
    }
    default:
        super.onChange(selfChange);
        return;
    }
  }

  public CursorObserver(Loader owner) {
    super(new Handler());
    kind = 2;
    this.owner = owner;
  }

  @Override
  public void onChange(boolean selfChange, Uri uri) {
    switch (kind) {
    case 2:
        ((Loader) owner).onContentChanged();
        return;
    // For kind 0 the base class forwards this call to onChange(boolean), so the adapter requeries
    // by either route.
    default:
        super.onChange(selfChange, uri);
        return;
    }
  }
}
