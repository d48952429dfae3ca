/*
 * Key for a server contact request: two keys are equal when key strings match, callback and source
 * are the same instances, and data bytes match by content, with hashCode built from those same
 * four fields; type affects neither.
 */
package com.zenrivo;

import com.zaldafen.data.ContactServer;

import org.apache.http.util.LangUtils;

import java.util.Arrays;

public final class RequestKey
{
    public ContactServer.ContactSeverCallback callback;
    public byte[] data;
    public String key;
    public ContactRequestFuture source;
    public int type;

    @Override
    public final boolean equals(Object obj)
    {
        boolean flag;
        if(this == obj)
            flag = true;
        else
        if(!(obj instanceof RequestKey))
        {
            flag = false;
        } else
        {
            RequestKey requestkey = (RequestKey)obj;
            // key must not be null on this object, or compareTo throws NullPointerException.
            if(key.compareTo(requestkey.key) == 0 && callback == requestkey.callback && source == requestkey.source)
            {
                if(data == null)
                    flag = requestkey.data == null;
                else
                    flag = Arrays.equals(data, requestkey.data);
            } else
            {
                flag = false;
            }
        }
        return flag;
    }

    @Override
    public final int hashCode()
    {
        // Arrays.hashCode gives 0 for null data, in line with the rule that null data equals only
        // null data.
        return LangUtils.hashCode(LangUtils.hashCode(LangUtils.hashCode(LangUtils.hashCode(17, key), Arrays.hashCode(data)), callback), source);
    }
}
