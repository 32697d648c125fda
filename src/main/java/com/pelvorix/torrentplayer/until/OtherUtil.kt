/*
 * Changes an AlertDialog's title color and text through reflection.
 */
package com.pelvorix.torrentplayer.until

import android.graphics.Color
import android.widget.TextView
import androidx.appcompat.app.AlertDialog

object OtherUtil {


    /**
     * Reads the private mAlert field and then its mTitleView. If the dialog is null or either
     * field or view is absent, the exception is printed and the dialog stays as it was.
     */
    fun showErrorMessageFromDialog(dialog: AlertDialog?, message: String?) {
        try {
            val field = AlertDialog::class.java.getDeclaredField("mAlert")
            field.isAccessible = true

            //获取mAlert对象
            val mAlert = field[dialog]

            //获取mAlert的mTitleView属性
            val fieldTitle = mAlert.javaClass.getDeclaredField("mTitleView")
            fieldTitle.isAccessible = true

            //修改title的文字颜色和文字
            val mTitleView = fieldTitle[mAlert] as TextView
            mTitleView.setTextColor(Color.RED)
            mTitleView.text = message

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


}
