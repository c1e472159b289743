/*
 * Paints a translucent dark overlay over the whole view and, when the view's tag equals "t", cuts
 * a transparent rounded rectangle out of it. Drawing goes to an offscreen bitmap resized in
 * onSizeChanged. There the CLEAR paint can erase the overlay to real transparency before the
 * bitmap is copied onto the view.
 */
package com.syledex.mkseo.passorder.common.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.syledex.mkseo.passorder.common.Utils;

public class QRScanMaskingView extends View {
	private Paint mCutPaint;
	private Canvas mInternalCanvas;
	private Bitmap mBitmap;
	/**
	 * Used as the top and bottom inset of the cut-out, 60dp converted to pixels.
	 */
	private int mPaddingH;

	public QRScanMaskingView(Context context) {
		super(context);
		mCutPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		mPaddingH = Utils.dpToPx(60);
		init();
	}

	public QRScanMaskingView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mCutPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		mPaddingH = Utils.dpToPx(60);
		init();
	}

	public QRScanMaskingView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		mCutPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		mPaddingH = Utils.dpToPx(60);
		init();
	}

	private void init() {
		// CLEAR makes every pixel the paint covers fully transparent instead of painting a colour.
		mCutPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		// Releases the old bitmap before allocating one that matches the new size; a zero width or
		// height leaves both null, and onDraw then skips drawing.
		if (mInternalCanvas != null) {
			mInternalCanvas.setBitmap(null);
			mInternalCanvas = null;
		}
		if (mBitmap != null) {
			mBitmap.recycle();
			mBitmap = null;
		}
		if (w > 0 && h > 0) {
			mBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
			mInternalCanvas = new Canvas(mBitmap);
		}
		super.onSizeChanged(w, h, oldw, oldh);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (mInternalCanvas == null || mBitmap == null) {
			return;
		}

		int width = getWidth();
		int height = getHeight();

		// Clears the previous frame first, then fills with 0xCC333333, a dark grey at alpha 204 of
		// 255.
		mInternalCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
		mInternalCanvas.drawColor(0xCC333333);

		if(getTag() != null && getTag().equals("t")) {
			// The hole spans 10% to 90% of the width, so 100px to 900px on a 1000px view, and from
			// mPaddingH to height minus mPaddingH, with 10dp corners.
			mInternalCanvas.drawRoundRect(new RectF((float)(width * 0.1), mPaddingH, (float)(width * 0.9), (height - mPaddingH)), Utils.dpToPx(10), Utils.dpToPx(10), mCutPaint);
		}

		canvas.drawBitmap(mBitmap, 0, 0, null);
	}
}
