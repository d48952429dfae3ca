package com.zaldafen.data;

public interface LocalAppInfo$LocalAppInfoCallBack {
    /**
     * State codes passed to localAppStateChnanged, matching the status values set in
     * localDataChanged.
     */
    int KPACKAGEADD = 0;
    int KPACKAGEREMOVE = 1;
    int KPACKAGREPLACE = 2;

    void localAppStateChnanged(String str, int i);

    void localDataUpdated();
}
