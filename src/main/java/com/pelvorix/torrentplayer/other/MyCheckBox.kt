/*
 * A tri-state check box view, built from the my_check_box layout, where an image shows the state
 * and a text view shows the label. The state sits in mState as 0, 1 or 2 (unchecked,
 * indeterminate, checked, per setMyCheckBoxState), and disabling sits in mDisable. Each setter
 * that changes either one calls setImageResourceByState to redraw the icon. XML attributes are
 * applied once in init, and onClick cycles the state unless the box is disabled.
 */
package com.pelvorix.torrentplayer.other

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

import com.pelvorix.torrentplayer.R
import com.pelvorix.torrentplayer.until.Constant
import com.pelvorix.torrentplayer.until.Utils

class MyCheckBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val iv: ImageView
    private val tv: TextView
    private var mState = 0
    private var mDisable = false


    init {
        LayoutInflater.from(context).inflate(R.layout.my_check_box, this, true)
        iv = findViewById(R.id.iv)
        tv = findViewById(R.id.tv)
        //使用自定义的属性
        val a = context.obtainStyledAttributes(attrs, R.styleable.MyCheckBoxAttr)
        mState = a.getInt(
            R.styleable.MyCheckBoxAttr_MyCheckBoxState,
            Constant.MY_CHECK_BOX_STATE_DEFAULT
        )
        // Read before the loop so a state icon drawn inside it already uses the disabled variant,
        // whatever order the attributes come in.
        mDisable = a.getBoolean(R.styleable.MyCheckBoxAttr_MyCheckBoxDisable, false)
        val n = a.indexCount
        for (i in 0 until n) {
            val attr = a.getIndex(i)
            if (attr == R.styleable.MyCheckBoxAttr_MyCheckBoxState) {
                // Runs only when the state attribute is written in XML; otherwise the layout's own
                // image stays.
                setImageResourceByState()
            } else if (attr == R.styleable.MyCheckBoxAttr_MyCheckBoxDisable) {
                // already read before the loop
            } else if (attr == R.styleable.MyCheckBoxAttr_MyCheckBoxImageResource) {
                // Attributes apply in index order, so this image and the state icon can override
                // each other.
                setImageResource(a.getResourceId(attr, R.drawable.ic_check_box_outline_24dp))
            } else if (attr == R.styleable.MyCheckBoxAttr_MyCheckBoxTextSize) {
                setTextViewTextSize(Utils.px2dip(context, a.getDimension(attr, 12f)))
            } else if (attr == R.styleable.MyCheckBoxAttr_MyCheckBoxText) {
                setTextViewText(a.getString(attr))
            }
        }
        //记得将TypeArray回收
        a.recycle()
    }

    /**
     * Null or any other string leaves state and icon untouched.
     */
    fun setMyCheckBoxState(stateString: String?) {
        when (stateString) {
            "unchecked" -> {
                setChecked(0)
            }
            "indeterminate" -> {
                setChecked(1)
            }
            "checked" -> {
                setChecked(2)
            }
        }
    }

    fun setImageResourceByState() {
        // Example: mState 2 with mDisable true shows the checked disabled drawable; values outside
        // 0..2 keep the current image.
        when (mState) {
            0 -> {
                setImageResource(
                    if (mDisable)
                        R.drawable.ic_check_box_outline_disable_24dp
                    else
                        R.drawable.ic_check_box_outline_24dp
                )
            }
            1 -> {
                setImageResource(
                    if (mDisable)
                        R.drawable.ic_check_box_indeterminate_disable_24dp
                    else
                        R.drawable.ic_check_box_indeterminate_24dp
                )
            }
            2 -> {
                setImageResource(
                    if (mDisable)
                        R.drawable.ic_check_box_checked_disable_24dp
                    else
                        R.drawable.ic_check_box_checked_24dp
                )
            }
        }
    }

    fun setImageResource(@DrawableRes resId: Int) {
        iv.setImageResource(resId)
    }

    fun setTextViewText(text: String?) {
        tv.text = text
    }

    fun setTextViewTextSize(size: Float?) {
        // A null size throws here.
        tv.textSize = size!!
    }

    fun setTextColor(@ColorInt color: Int) {
        tv.setTextColor(color)
    }

    fun setMyChecked(state: Int) {
        mState = state
        setImageResourceByState()
    }

    fun isDisable(): Boolean {
        return mDisable
    }

    fun setDisable(disable: Boolean) {
        mDisable = disable
        setImageResourceByState()
    }

    /**
     * Returns the raw state number; only 2 means checked.
     */
    fun isChecked(): Int {
        return mState
    }

    fun setChecked(state: Int) {
        mState = state
        setImageResourceByState()
    }

    fun onClick(view: View?) {
        println("mDisable:${mDisable}")
        if (mDisable) {
            return
        }
        // Unchecked and indeterminate both go to checked, and checked goes to unchecked, so a
        // click never reaches indeterminate; other values stay.
        when (mState) {
            0 ->
                mState = 2
            1 ->
                mState = 2
            2 ->
                mState = 0
        }
        setImageResourceByState()
    }
}
