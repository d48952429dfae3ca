/*
 * Runs a single client-update query and, when the reply lists at least one app, hands the first
 * entry to AppUpdateManager before notifying listeners. Listeners are told of success even when
 * the reply is null or empty. Failures are forwarded through postFailed with the protocol's slot
 * index.
 */
package com.zaldafen.models;

import com.zenrivo.AppUpdateManager;
import com.zenrivo.ClientUpdateProtocol;
import com.zenrivo.ProtocolQueryManager;
import com.zaldafen.protocols.ProtocolBase;
import com.zaldafen.protocols.data.ClientUpdateProtocolDataNew;

public class ClientUpdateModel extends ProtocolQueryManager {
    public static final int KPROTOCOL_INDEX_CLIENTUPDATE = 0, KPROTOCOL_COUNT = 1;
    private static ClientUpdateModel instance;
    private ClientUpdateProtocol clientUpdateProtocol = null;

    public static ClientUpdateModel getInstance() {
        if (instance == null) {
            instance = new ClientUpdateModel();
        }
        return instance;
    }

    public ClientUpdateModel() {

        clientUpdateProtocol = new ClientUpdateProtocol();
        clientUpdateProtocol.enqueueListener(this);
    }

    @Override
    protected final int itemCount() {
        return KPROTOCOL_COUNT;
    }

    @Override
    protected final ProtocolBase protocolAt(final int index) {
        ProtocolBase protocolBase = null;

        switch (index) {
            case KPROTOCOL_INDEX_CLIENTUPDATE:
                protocolBase = clientUpdateProtocol;
                break;
        }

        return protocolBase;
    }

    @Override
    public void queryServerDataFailed(final ProtocolBase protocol,
                                      final int statusCode) {

        int index = indexOf(protocol);

        postFailed(index, statusCode);
    }

    @Override
    public void queryServerDataSucceed(final ProtocolBase protocol) {
        ClientUpdateProtocolDataNew data = (ClientUpdateProtocolDataNew) protocol.queryResult();
        if (data != null) {
            if (data.getAppInfo() != null && data.getAppInfo().size() != 0) {
                // Only the first entry is used; any further entries are ignored.
                AppUpdateManager.getInstance().setUpdateData(data.getAppInfo().get(0));
            }
        }
        notifySucceed(protocol);
    }
}
