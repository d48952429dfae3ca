/*
 * Callback with one method for a successful list change and one for a failed one.
 */
package com.zenrivo;

public interface ListChangeCallback
{
	void onSuccess();

	void onFailure();
}
