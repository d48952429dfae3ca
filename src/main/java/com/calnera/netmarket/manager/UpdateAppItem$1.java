package com.calnera.netmarket.manager;

import android.view.MotionEvent;
import android.view.View;

final class UpdateAppItem$1
  implements View.OnTouchListener
{
  private UpdateAppItem item;

  UpdateAppItem$1(UpdateAppItem item)
  {
    this.item = item;
  }

  @Override
  public final boolean onTouch(View view, MotionEvent event)
  {
    // Returning the button's result tells the touched view whether the gesture was consumed.
    return this.item.downloadBtn.dispatchTouchEvent(event);
  }
}
