/*
 * Requests the label list from the server, sends the phone info data as the request body, and
 * parses the reply with fastjson into LabelsListProtocolData.
 */
package com.zenrivo;

import com.alibaba.fastjson.JSON;
import com.zaldafen.protocols.ProtocolBase;
import com.zaldafen.protocols.data.LabelsListProtocolData;
import com.zaldafen.protocols.data.PhoneInfoProtocolData;

public final class TagsProtocol extends ProtocolBase
{

  @Override
  protected final String getQueryUrl()
  {
    return "http://v5.market.example/?m=home&a=tags";
  }

  @Override
  protected final byte[] getRequestBody()
  {
    return PhoneInfoProtocolData.instance().buildToString().getBytes();
  }

  @Override
  public final void requestFailed(int t, int err)
  {
    super.requestFailed(t, err);
    new StringBuilder("err = ").append(err);
  }

  @Override
  public final void requestSucceed(int t, byte[] data)
  {
    LabelsListProtocolData newdata;
    newdata = JSON.parseObject(data, LabelsListProtocolData.class);
    // Assigned before the base handler runs, so the parsed labels are already in result when it
    // does.
    result = newdata;
    super.requestSucceed(t, data);
  }
}
