package com.calnera.netmarket.manager;

import android.view.View;

final class UpdateAppItem$2
  implements View.OnLongClickListener
{
  private UpdateAppItem item;

  UpdateAppItem$2(UpdateAppItem item)
  {
    this.item = item;
  }

  @Override
  public final boolean onLongClick(View view)
  {
    // Returning false leaves the long press unconsumed, so releasing can still deliver the row's
    // onClick.
    this.item.handler.sendEmptyMessage(2003);
    return false;
  }
}
