/*
 * Link movement method that runs a ClickableSpan when the touch is released and highlights it when
 * pressed, returning false for touches outside links so the TextView does not consume them. When
 * the widget is a FeedContentTextView it also sets linkClicked, which that view returns from its
 * onTouchEvent.
 */
package com.welsanor.android.ui.view;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.Touch;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

public class LocalLinkMovementMethod extends LinkMovementMethod  
{  
    static LocalLinkMovementMethod instance;  
  
    public static LocalLinkMovementMethod getInstance()  
    {  
    	if (instance == null)  
            instance = new LocalLinkMovementMethod();  
        return instance;  
    }  
  
    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event)  
    {  
        int action = event.getAction();  
  
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN)   
        {  
            int x = (int) event.getX();  
            int y = (int) event.getY();  
  
            // Maps the touch into layout coordinates: x 50 with 10 px total left padding and
            // scrollX 0 gives 40.
            x -= widget.getTotalPaddingLeft();  
            y -= widget.getTotalPaddingTop();  
  
            x += widget.getScrollX();  
            y += widget.getScrollY();  
  
            Layout layout = widget.getLayout();  
            
            int line = layout.getLineForVertical(y);           
            int off = layout.getOffsetForHorizontal(line, x);  

            // An empty range at the character offset finds the spans covering that character; only
            // the first one found is used.
            ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);  
  
            if (link.length != 0) 
            {  
                if (action == MotionEvent.ACTION_UP)   //点击事件
                {  
                    link[0].onClick(widget);  
                }   
                else if (action == MotionEvent.ACTION_DOWN)   
                {  
                    Selection.setSelection(buffer,  buffer.getSpanStart(link[0]),   buffer.getSpanEnd(link[0]));  
                }  
                if(widget instanceof FeedContentTextView){
                	 ((FeedContentTextView)widget).linkClicked = true;
                }
                return true;  
            }   
            else   //没有链接，是普通文本
            {  
                // Clears any selection left from an earlier press and still lets Touch handle
                // scrolling.
                Selection.removeSelection(buffer);  
                Touch.onTouchEvent(widget, buffer, event);  
                return false;  
            }  
        }
        // Other actions, such as move and cancel, go only to the scrolling handler.
        return Touch.onTouchEvent(widget, buffer, event);  
    }  
  
}
