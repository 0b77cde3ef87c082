/*
 * Reacts to text edits in a way chosen by mode. In mode 0, once the text reaches four characters,
 * it compares pinInput's text with the stored mpin from the owner MainActivity's saved session. A
 * match starts login and a mismatch shows an Invalid Pin toast, while any exception opens
 * LoginActivity. Every other mode filters the FilterableAdapter passed as extra with an ItemFilter
 * chosen by the adapter's viewType. Mode 0 casts extra to a String.
 */
package com.brivanex;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Filter;
import android.widget.Toast;

import app.cursor.ItemFilter;

public final class TextChangeWatcher implements TextWatcher {
	public final Object owner;
	public final Object extra;

	public final int mode;

	public TextChangeWatcher(Object owner, int mode, Object extra) {
		this.mode = mode;
		this.owner = owner;
		this.extra = extra;
	}

	@Override
	public final void beforeTextChanged(CharSequence cs, int start, int count, int after) {

	}

	@Override
	public final void afterTextChanged(Editable s) {

	}

	@Override
	public final void onTextChanged(CharSequence cs, int start, int before, int count) {
		switch (mode) {
			case 0: {
				// This fires only at a length of exactly 4, so typing a fifth character or
				// deleting back to three does nothing.
				if (cs.length() == 4) {
					try {
						Record last = ((MainActivity) owner).sessionModel.loadSession();
						String userId = last.userId;
						String sessionKey = last.password;
						String password = last.mpin;

						if (((MainActivity) owner).pinInput.getText().toString().equals(password)) {
							MainActivity.startLogin((MainActivity) owner, userId, sessionKey, (String) extra, ((MainActivity) owner).loginUrl);
						} else {
							Toast.makeText(((MainActivity) owner).selfRef, "Invalid Pin", Toast.LENGTH_SHORT).show();
						}
					} catch (Exception e) {
						((MainActivity) owner).startActivity(new Intent(((MainActivity) owner).selfRef, LoginActivity.class));
					}
				}

				break;
			}

			case 1: {
				FilterableAdapter adapter = (FilterableAdapter) extra;
				Filter filter;

				// viewType 0 uses filter kind 3, and any other viewType uses 4.
				switch (adapter.viewType) {
					case 0: {
						filter = new ItemFilter(adapter, 3);
						break;
					}

					default: {
						filter = new ItemFilter(adapter, 4);
						break;
					}
				}

				filter.filter(cs);

				break;
			}

			default: {
				FilterableAdapter adapter = (FilterableAdapter) extra;
				Filter filter;

				switch (adapter.viewType) {
					case 0: {
						filter = new ItemFilter(adapter, 3);
						break;
					}

					default: {
						filter = new ItemFilter(adapter, 4);
						break;
					}
				}

				filter.filter(cs);

				break;
			}
		}
	}
}
