/*
 * Shows a two-button confirmation dialog that slides up from the bottom and, as the pager's page
 * listener, keeps a page indicator and six tag backgrounds in step with the visible page.
 * showDialog must run first, because it stores the dialog whose views both page callbacks look up.
 * Until then every callback does nothing, since each call is null-safe. Button clicks forward to
 * the ConfirmCallback and then dismiss whichever dialog is stored at that moment.
 */
package com.pridanor.chat.view

import android.content.Context
import android.graphics.Color
import android.widget.TextView
import com.gcssloop.widget.PagerGridLayoutManager
import com.pridanor.chat.R
import io.rong.imkit.dialog.AlertDialog
import java.util.Timer

class GiftPageDialog : PagerGridLayoutManager.PageListener {
    /**
     * Most recently shown dialog, shared by the button handlers and both page callbacks and
     * replaced on each showDialog call.
     */
    private var dialog: AlertDialog? = null
    private val giftRecordManager by lazy { GiftRecordManager() }
    private val mTimer by lazy { Timer() }
    /**
     * Called by the pager grid layout manager when the page count changes; forwards the count so
     * the indicator shows the same number of pages.
     */
    override fun onPageSizeChanged(pageSize: Int) {
        val viewById = dialog?.getView<PageIndicatorView>(R.id.indicator_rcl)
        viewById?.setPageCount(pageSize)
    }

    /**
     * Builds the dialog from the dialog_close_live layout, fills in the title and the cancel and
     * confirm labels, and shows it from the bottom; when c is null, a click only dismisses.
     */
    fun showDialog(context: Context, title: String,lifebtn:String,rightbtn:String, c: ConfirmCallback?){
        val mDialog = AlertDialog.Builder(context)
            .setContentView(R.layout.dialog_close_live)
            .setText(R.id.tv_title, title)
            .setOnClickListener(R.id.btn_cancel) {

                // The callback runs before dismissal, and the handler reads the dialog field at
                // click time rather than the local mDialog.
                c?.onCancel()
                dialog?.dismiss()

            }.setText(R.id.btn_cancel, lifebtn)
            .setOnClickListener(R.id.btn_sure
            ) {
                // Same order as cancel: the callback first, then dismissal of the currently stored
                // dialog.
                c?.onConfirm()
                dialog?.dismiss()
            }.setText(R.id.btn_sure, rightbtn)
            .fromBottom(true).show()
        // Must be stored before the textSize lines below, which find the buttons through this
        // field; show() has already run at this point.
        dialog = mDialog
        // Overrides the layout's button text size with 14sp after the dialog is visible.
        dialog?.getView<TextView>(R.id.btn_cancel)?.textSize = 14f
        dialog?.getView<TextView>(R.id.btn_sure)?.textSize = 14f

    }
    /**
     * Highlights the tag that matches the selected page and fades the other five; index 0 maps to
     * dialog_gift_tagbg1, up through index 5 to dialog_gift_tagbg6.
     */
    override fun onPageSelect(pageIndex: Int) {
        // The indicator is updated for any index, even outside 0 to 5, where no branch matches and
        // the tag colours stay as they were.
        val viewById = dialog?.getView<PageIndicatorView>(R.id.indicator_rcl)
        viewById?.setSelectedPage(pageIndex)
        // Page 0: the first tag is highlighted and tags 2 to 6 are faded.
        if(pageIndex==0) {
            val msg = "pageSelect1 = $pageIndex"
            // #585CEA is the opaque highlight; #40585CEA is the same colour with alpha 0x40, about
            // 25% opacity, in Android's #AARRGGBB form.
            dialog?.getView<TextView>(R.id.dialog_gift_tagbg1)?.setBackgroundColor(
                Color.parseColor(
                    "#585CEA"
                )
            )
            dialog?.getView<TextView>(R.id.dialog_gift_tagbg2)?.setBackgroundColor(
                Color.parseColor(
                    "#40585CEA"
                )
            )
            dialog?.getView<TextView>(R.id.dialog_gift_tagbg3)?.setBackgroundColor(
                Color.parseColor(
                    "#40585CEA"
                )
            )
            dialog?.getView<TextView>(R.id.dialog_gift_tagbg4)?.setBackgroundColor(
                Color.parseColor(
                    "#40585CEA"
                )
            )
            dialog?.getView<TextView>(R.id.dialog_gift_tagbg5)?.setBackgroundColor(
                Color.parseColor(
                    "#40585CEA"
                )
            )
            dialog?.getView<TextView>(R.id.dialog_gift_tagbg6)?.setBackgroundColor(
                Color.parseColor(
                    "#40585CEA"
                )
            )
        }else if(pageIndex==1){
            // Page 1: swiping here from page 0 moves the highlight from tagbg1 to tagbg2 and fades
            // tagbg1.
            dialog?.getView<TextView>(R.id.dialog_gift_tagbg2)?.setBackgroundColor(
                Color.parseColor(
                    "#585CEA"
                )
            )
            dialog?.getView<TextView>(R.id.dialog_gift_tagbg1)?.setBackgroundColor(
                Color.parseColor(
                    "#40585CEA"
                )
            )
            dialog?.getView<TextView>(R.id.dialog_gift_tagbg3)?.setBackgroundColor(
                Color.parseColor(
                    "#40585CEA"
                )
            )
            dialog?.getView<TextView>(R.id.dialog_gift_tagbg4)?.setBackgroundColor(
                Color.parseColor(
                    "#40585CEA"
                )
            )
            dialog?.getView<TextView>(R.id.dialog_gift_tagbg5)?.setBackgroundColor(
                Color.parseColor(
                    "#40585CEA"
                )
            )
            dialog?.getView<TextView>(R.id.dialog_gift_tagbg6)?.setBackgroundColor(
                Color.parseColor(
                    "#40585CEA"
                )
            )
        }else if(pageIndex==2){
            val msg = "pageSelect2 = $pageIndex"
            // Page 2: tagbg3 is highlighted. All five others are set faded, so no highlight left
            // over from an earlier page remains, whichever page came before.
            dialog?.getView<TextView>(R.id.dialog_gift_tagbg3)?.setBackgroundColor(
                Color.parseColor(
                    "#585CEA"
                )
            )
            dialog?.getView<TextView>(R.id.dialog_gift_tagbg2)?.setBackgroundColor(
                Color.parseColor(
                    "#40585CEA"
                )
            )
            dialog?.getView<TextView>(R.id.dialog_gift_tagbg1)?.setBackgroundColor(
                Color.parseColor(
                    "#40585CEA"
                )
            )
            dialog?.getView<TextView>(R.id.dialog_gift_tagbg4)?.setBackgroundColor(
                Color.parseColor(
                    "#40585CEA"
                )
            )
            dialog?.getView<TextView>(R.id.dialog_gift_tagbg5)?.setBackgroundColor(
                Color.parseColor(
                    "#40585CEA"
                )
            )
            dialog?.getView<TextView>(R.id.dialog_gift_tagbg6)?.setBackgroundColor(
                Color.parseColor(
                    "#40585CEA"
                )
            )
        }else if(pageIndex==3){
            val msg = "pageSelect2 = $pageIndex"
            // Page 3: tagbg4 is highlighted and the rest are faded.
            dialog?.getView<TextView>(R.id.dialog_gift_tagbg4)?.setBackgroundColor(
                Color.parseColor(
                    "#585CEA"
                )
            )
            dialog?.getView<TextView>(R.id.dialog_gift_tagbg1)?.setBackgroundColor(
                Color.parseColor(
                    "#40585CEA"
                )
            )
            dialog?.getView<TextView>(R.id.dialog_gift_tagbg2)?.setBackgroundColor(
                Color.parseColor(
                    "#40585CEA"
                )
            )
            dialog?.getView<TextView>(R.id.dialog_gift_tagbg3)?.setBackgroundColor(
                Color.parseColor(
                    "#40585CEA"
                )
            )
            dialog?.getView<TextView>(R.id.dialog_gift_tagbg5)?.setBackgroundColor(
                Color.parseColor(
                    "#40585CEA"
                )
            )
            dialog?.getView<TextView>(R.id.dialog_gift_tagbg6)?.setBackgroundColor(
                Color.parseColor(
                    "#40585CEA"
                )
            )
        }else if(pageIndex==4){
            val msg = "pageSelect2 = $pageIndex"
            // Page 4: tagbg5 is highlighted and the rest are faded.
            dialog?.getView<TextView>(R.id.dialog_gift_tagbg5)?.setBackgroundColor(
                Color.parseColor(
                    "#585CEA"
                )
            )
            dialog?.getView<TextView>(R.id.dialog_gift_tagbg1)?.setBackgroundColor(
                Color.parseColor(
                    "#40585CEA"
                )
            )
            dialog?.getView<TextView>(R.id.dialog_gift_tagbg2)?.setBackgroundColor(
                Color.parseColor(
                    "#40585CEA"
                )
            )
            dialog?.getView<TextView>(R.id.dialog_gift_tagbg3)?.setBackgroundColor(
                Color.parseColor(
                    "#40585CEA"
                )
            )
            dialog?.getView<TextView>(R.id.dialog_gift_tagbg4)?.setBackgroundColor(
                Color.parseColor(
                    "#40585CEA"
                )
            )
            dialog?.getView<TextView>(R.id.dialog_gift_tagbg6)?.setBackgroundColor(
                Color.parseColor(
                    "#40585CEA"
                )
            )
        }else if(pageIndex==5) {
            val msg = "pageSelect2 = $pageIndex"
            // Page 5: the last tag is highlighted; a seventh or later page matches none of these
            // branches.
            dialog?.getView<TextView>(R.id.dialog_gift_tagbg6)?.setBackgroundColor(
                Color.parseColor(
                    "#585CEA"
                )
            )
            dialog?.getView<TextView>(R.id.dialog_gift_tagbg1)?.setBackgroundColor(
                Color.parseColor(
                    "#40585CEA"
                )
            )
            dialog?.getView<TextView>(R.id.dialog_gift_tagbg2)?.setBackgroundColor(
                Color.parseColor(
                    "#40585CEA"
                )
            )
            dialog?.getView<TextView>(R.id.dialog_gift_tagbg3)?.setBackgroundColor(
                Color.parseColor(
                    "#40585CEA"
                )
            )
            dialog?.getView<TextView>(R.id.dialog_gift_tagbg4)?.setBackgroundColor(
                Color.parseColor(
                    "#40585CEA"
                )
            )
            dialog?.getView<TextView>(R.id.dialog_gift_tagbg5)?.setBackgroundColor(
                Color.parseColor(
                    "#40585CEA"
                )
            )
        }

    }
}
