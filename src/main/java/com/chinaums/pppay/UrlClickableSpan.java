/*
 * Clickable text span on the card-info screen. A click opens the activity's helpUrl with a view
 * intent, and the link is drawn in the URL blue color with an underline.
 */
package com.chinaums.pppay;

import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

final class UrlClickableSpan extends ClickableSpan
{

    final InputCardInfoActivity activity;

    UrlClickableSpan(InputCardInfoActivity inputcardinfoactivity)
    {
        super();
    	activity = inputcardinfoactivity;
    }

    public final void onClick(View view)
    {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        // helpUrl must be non-null, since Uri.parse throws on null, and startActivity throws if no
        // app can handle the link.
        Uri uri = Uri.parse(activity.helpUrl);
        intent.setData(uri);
        activity.startActivity(intent);
    }

    public final void updateDrawState(TextPaint textpaint)
    {
        // The base call applies the default link color and underline first, and the two lines
        // after it override them.
        super.updateDrawState(textpaint);
        textpaint.setColor(activity.getResources().getColor(R.color.public_color_textcolor_url_blue));
        textpaint.setUnderlineText(true);
    }
}
