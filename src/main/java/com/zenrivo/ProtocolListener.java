/*
 * Callbacks for a protocol query that succeeded, or failed with an error code.
 */
package com.zenrivo;

import com.zaldafen.protocols.ProtocolBase;

public interface ProtocolListener
{

	void queryServerDataSucceed(ProtocolBase protocol);

	void queryServerDataFailed(ProtocolBase protocol, int error);

}
