/*
 * Defines data-binding adapters that map custom XML attributes onto view calls: Glide image
 * loading with placeholders, blur or fixed-size avatars, timestamp text, colour strings for the
 * reading page and toolbar, margins, tints and ratings. Each adapter is a top-level function that
 * the data-binding runtime calls with the bound value, and the adapters share no state. The
 * timestamp adapters multiply their input by 1000 before formatting, and the colour adapters read
 * hex or named strings through Color.parseColor. The android:visibility adapter turns showing and
 * hiding a ViewGroup into a vertical slide.
 */
package com.ixtetor.v1.helper.binding

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.TimeFormatter

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ixtetor.v1.R
import com.ixtetor.v1.helper.glide.BlurTransformation
import com.ixtetor.v1.helper.utils.ScreenUtils
import com.ixtetor.v1.ui.read.PageView
import com.willy.ratingbar.ScaleRatingBar

import java.text.SimpleDateFormat
import java.util.Date

@BindingAdapter("app:imageUrlGif")
fun loadImageGif(imageView: AppCompatImageView, drawable: Drawable) {
    Glide.with(imageView.context)
        .load(drawable)
        .into(imageView)
}

/**
 * A null URL skips the load and leaves whatever the view showed before; no_image is shown while
 * loading and again if the load fails.
 */
@BindingAdapter("app:imageUrl")
fun loadImage(imageView: AppCompatImageView, url: String?) {
    url?.let {
        Glide.with(imageView.context)
            .load(it)
            .placeholder(R.drawable.no_image)
            .error(R.drawable.no_image).into(imageView)
    }
}

/**
 * A null URL skips the load; otherwise the image is passed through BlurTransformation before it is
 * displayed.
 */
@BindingAdapter("app:imageUrlBlur")
fun loadImageBlur(imageView: AppCompatImageView, url: String?) {
    url?.let {
        Glide.with(imageView.context)
            .load(it)
            .apply(RequestOptions()
                .transform(BlurTransformation(25)))
            .into(imageView)
    }
}

@BindingAdapter("app:imageUrlUser")
fun loadUserImage(imageView: AppCompatImageView, url: String?) {
    url?.let {
        // Null does nothing. A non-empty URL loads with user_icon as the fallback, and an empty
        // one loads user_icon directly. Both are cropped and sized to a 46 dp square through
        // ScreenUtils.
        if (it.isNotEmpty()) {
            Glide.with(imageView.context)
                .load(it)
                .centerCrop()
                .override(ScreenUtils.dpToPx(46), ScreenUtils.dpToPx(46))
                .error(R.drawable.user_icon).into(imageView)
        } else {
            // Empty URL: show the default user icon
            Glide.with(imageView.context)
                .load(R.drawable.user_icon)
                .centerCrop()
                .override(ScreenUtils.dpToPx(46), ScreenUtils.dpToPx(46))
                .error(R.drawable.user_icon).into(imageView)
        }
    }
}

@BindingAdapter("app:imageUrlDate")
fun getData(textView: AppCompatTextView, time: Long) {
    // The input is multiplied by 1000 before formatting, so a bound value of 90 reaches formatTime
    // as 90000.
    textView.text = TimeFormatter.formatTime(time * 1000)
}

@BindingAdapter("app:imageUrlDate2")
fun getDate2(textView: AppCompatTextView, time: Long) {
    // Date takes milliseconds, so the seconds value is scaled by 1000 and shown as yyyy/MM/dd
    // after the 更新: prefix.
    textView.text = "更新:" + SimpleDateFormat("yyyy/MM/dd").format(Date(time * 1000))
}

@SuppressLint("SimpleDateFormat")
@BindingAdapter("app:imageUrlDate3")
fun getDate(textView: AppCompatTextView, date: String) {
    // An empty string clears the text. Any other value must parse as a Long, or toLong throws
    // NumberFormatException; it is then scaled by 1000 like the Long variant.
    textView.text = if (date.isNotEmpty()) TimeFormatter.formatTime(date.toLong() * 1000) else ""
}

@SuppressLint("SimpleDateFormat")
@BindingAdapter("app:imageUrlDate4")
fun getDate(textView: AppCompatTextView, time: Long) {
    // Uses the same yyyy/MM/dd formatting as imageUrlDate2, but without the prefix.
    textView.text = SimpleDateFormat("yyyy/MM/dd").format(Date(time * 1000))
}

@BindingAdapter("app:changedBgColor")
fun changedBgColor(appCompatImageView: AppCompatImageView, color: String) {
    // Builds a new rounded shape on every call, fills it with the parsed colour and sets it as the
    // image's background.
    val drawable = GradientDrawable()
    drawable.setCornerRadius(60f)
    // parseColor throws IllegalArgumentException for a string it cannot read. The same holds for
    // every string colour adapter in this file.
    drawable.setColor(Color.parseColor(color))
    appCompatImageView.setBackgroundDrawable(drawable)
}

/**
 * Slides the group 35 dp to the right when move is true, and back to its resting position when
 * false, each over 100 ms. It is not a binding adapter, so callers invoke it directly.
 */
fun animMove(viewGroup: ViewGroup, move: Boolean) {
    if (viewGroup.tag == null) {
        viewGroup.tag = true
    }
    if (move) viewGroup.animate().translationX(ScreenUtils.dpToPx(35).toFloat())
        .setDuration(100)
    else viewGroup.animate().translationX(0f)
        .setDuration(100)
}

@BindingAdapter("android:visibility")
fun setVisibility(viewGroup: ViewGroup, value: Int) {

    // Values other than VISIBLE and GONE, such as INVISIBLE, match no branch and change nothing.
    when (value) {
        View.VISIBLE -> {
            viewGroup.visibility = View.VISIBLE
            // Only a group resting at 0 is first lifted by its own height. For example, a group
            // 120 px tall starts at -120 and slides down to 0. A nonzero offset, such as one left
            // by an interrupted hide, is animated from where it is.
            if (viewGroup.translationY == 0f) viewGroup.translationY =
                -viewGroup.height.toFloat()
            // setListener(null) drops the hide listener that the reused ViewPropertyAnimator would
            // otherwise keep. Without it, that listener would set GONE when this show ends.
            viewGroup.animate()
                .translationY(ScreenUtils.dpToPx(0).toFloat())
                .setDuration(500).setListener(null)
        }
        View.GONE -> {
            // Slides up by the group's height and sets GONE only when the animation ends, so the
            // group stays visible while it moves.
            viewGroup.animate().translationY(-viewGroup.height.toFloat())
                .setDuration(500).setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        viewGroup.visibility = View.GONE
                    }
                })
        }
    }
}

/**
 * 用于控制显示的文字的字体大小
 * @param pageView 阅读文字View
 * @param size 字体大小
 */
@BindingAdapter("app:text_size")
fun setTextSize(pageView: PageView, size: Int) {
    // The size goes through ScreenUtils.dpToPx before it reaches PageView.
    pageView.textSize = ScreenUtils.dpToPx(size)
}

/**
 * 用于控制显示的文字的字体颜色
 * @param pageView 阅读文字View
 * @param textColor 字体颜色
 */
@BindingAdapter("app:text_color")
fun setTextColor(pageView: PageView, textColor: String) {
    pageView.setTextColor(Color.parseColor(textColor))
}

/**
 * 用于控制阅读页面背景色的颜色值
 * @param pageView 阅读页面
 * @param backgroundColor 背景色颜色
 */
@BindingAdapter("app:background")
fun setbgColor(pageView: PageView, backgroundColor: String) {
    pageView.setPageBackground(Color.parseColor(backgroundColor))
}

/**
 * @param drawerLayout 左右布局
 * @param backgroundColor 配色
 */
@BindingAdapter("app:readBackground")
fun setBgColor(drawerLayout: DrawerLayout, backgroundColor: String) {
    drawerLayout.setBackgroundColor(Color.parseColor(backgroundColor))
}

/**
 * 用于控制阅读页面背景色的颜色值
 * @param constraintLayout 背景色所在布局
 * @param backgroundColor 背景色颜色
 */
@BindingAdapter("app:toolBarBackground")
fun setBgColor(constraintLayout: ConstraintLayout, backgroundColor: String) {
    constraintLayout.setBackgroundColor(Color.parseColor(backgroundColor))
}

/**
 * 用于控制显示文字的字体颜色
 * @param textview Textview.
 * @param textColor String.
 */
@BindingAdapter("app:textColors")
fun setTextColor(textview: AppCompatTextView, textColor: String) {
    textview.setTextColor(Color.parseColor(textColor))
}


/**
 * 用于设置图片四周的外边距
 * @param padding Int
 */
@BindingAdapter("app:readTopMargin")
fun setTopMargin(view: AppCompatImageView, padding: Int) {
    // The cast throws ClassCastException when the layout params are not margin params. One value
    // sets all four margins in pixels, so 16 gives 16 px on each side.
    val params = view.layoutParams as ViewGroup.MarginLayoutParams
    params.setMargins(padding, padding, padding, padding)
    // Assigning the params back requests a new layout, so the margins take effect.
    view.layoutParams = params
}

/**
 * 用于设置图片的着色
 * @param imageView AppCompatImageView.
 * @param tinColor Int.
 */
@BindingAdapter("app:imageTint")
fun setImageTint(imageView: AppCompatImageView, tinColor: Int) {
    // MULTIPLY scales each colour channel by the tint, so white areas take the tint colour and
    // black areas stay black.
    imageView.setColorFilter(tinColor, PorterDuff.Mode.MULTIPLY)
}

@BindingAdapter("app:rankinglevel")
fun setRating(scaleRatingBar: ScaleRatingBar, level: Float) {
    // The level is handed to the bar unchanged, with no clamping here.
    scaleRatingBar.rating = level
}
