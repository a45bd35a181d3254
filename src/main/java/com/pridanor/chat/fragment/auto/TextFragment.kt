/*
 * Shows four editable text entries, lets the user change one at a time, and sends the whole set of
 * four back through AutoReplyVM. The list is requested when the lazy flow starts. A type 4 server
 * response fills textlist, the four text views and their review badges. Each click handler reads
 * textlist to decide between a message and an edit dialog. The edit callback builds a four-string
 * request from the dialog result and the other three views. A type 2 response shows its message
 * and requests the list again.
 */
package com.pridanor.chat.fragment.auto

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import com.pridanor.chat.R
import com.pridanor.chat.ViewIds
import com.pridanor.chat.base.BaseLF
import com.pridanor.chat.databinding.FragmentLikeBinding
import com.pridanor.chat.view.AppUtils
import com.pridanor.chat.view.DialogHelper
import com.pridanor.chat.view.TextResultCallback
import com.pridanor.chat.vmodel.AutoReplyVM
import com.pridanor.commonlib.entity.req.CommonUI
import com.pridanor.commonlib.entity.req.editTextHelloContentReq
import com.pridanor.commonlib.entity.req.myHelloContentListReq
import com.pridanor.commonlib.entity.resp.CommonResponse
import com.pridanor.commonlib.entity.resp.myHelloContentListResp
import com.pridanor.commonlib.utils.KeyboardUtils

import unnamed.UserPrefs

/**
 * All state lives in textlist and in the four auto_edit views; the edit request takes its text
 * from the views, not from textlist.
 */
class TextFragment : BaseLF<FragmentLikeBinding, AutoReplyVM>() {
    /**
     * Replaced as a whole by each type 4 response that holds four entries. The click handlers
     * index it 0 to 3 and do nothing until it holds at least four entries.
     */
    var textlist = mutableListOf<myHelloContentListResp.myHelloContentList>()

    /**
     * Passes the current UserPrefs.mUserId and the fixed value 2 to the list request; the result
     * arrives later through initServerResponse rather than as a return value.
     */
    private fun getRelation() {
        viewModel.getmyHelloContentList(
            myHelloContentListReq(
                UserPrefs.mUserId, 2
            )
        )
    }


    /**
     * Clears focus before KeyboardUtils.hideKeyboard is called with the editText and the hosting
     * activity.
     */
    fun hideSoftKeyboard(editText: EditText) {
        editText.clearFocus()
        KeyboardUtils.hideKeyboard(editText, activity)
    }
    /**
     * The fragment reads no arguments.
     */
    override fun initArgument() {
    }

    /**
     * Returns a layout id instead of inflating; all views are then looked up by ViewIds through
     * findViewById.
     */
    override fun initLayout(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.auto_text_item
    }

    /**
     * Names the view model class that supplies viewModel to the list and edit calls.
     */
    override fun initVM(): Class<AutoReplyVM> {
        return AutoReplyVM::class.java
    }

    /**
     * The list request is sent before the four click handlers are set; the handlers ignore taps
     * until a four-entry response has filled textlist.
     */
    override fun initLazyFlow() {
        getRelation()
        // The four handlers differ only in which position they check and replace; keep the view,
        // the textlist index and the list position in step when changing one.
        view!!.findViewById<TextView>(ViewIds.auto_edit1).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View) {
                // Returns early when AppUtils.isIntervalPassed(1000) is false, then while textlist
                // has fewer than four entries, so the fixed indexes below cannot go out of range.
                if (!AppUtils.isIntervalPassed(1000)) return
                if (textlist.size < 4) return
                // An entry whose d is 0 cannot be edited; the user only sees "under review", which
                // matches the badge shown for that entry.
                if (textlist[0].d == 0) {
                    showMsg("under review")
                } else {
                    // The dialog opens with the text currently shown in the view, which may differ
                    // from textlist if the views were changed after loading.
                    DialogHelper().showUpdateTextDialog(
                        view!!.findViewById<TextView>(ViewIds.auto_edit1).text.toString(),
                        mContext,
                        object : TextResultCallback {
                            // Builds positions in view order with the dialog result in slot 0, for
                            // example editing the first entry to "Hi" sends ["Hi", edit2 text,
                            // edit3 text, edit4 text].
                            override fun onResult(string: String) {
                                // The other three slots are read from the views when the callback
                                // runs, so the request always carries four strings in the order
                                // auto_edit1 to auto_edit4.
                                val contentList = mutableListOf<String>()
                                contentList.add(string)
                                contentList.add(
                                    view!!.findViewById<TextView>(ViewIds.auto_edit2).text
                                        .toString()
                                )
                                contentList.add(
                                    view!!.findViewById<TextView>(ViewIds.auto_edit3).text
                                        .toString()
                                )
                                contentList.add(
                                    view!!.findViewById<TextView>(ViewIds.auto_edit4).text
                                        .toString()
                                )
                                // The view is not updated here; a type 2 response refreshes it by
                                // requesting the list again.
                                viewModel.geteditTextHelloContent(
                                    editTextHelloContentReq(
                                        UserPrefs.mUserId, contentList
                                    )
                                )
                            }
                        }
                    )
                }
            }
        })
        // Same flow for the second entry: checks textlist[1] and puts the dialog result in slot 1.
        view!!.findViewById<TextView>(ViewIds.auto_edit2).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View) {
                if (!AppUtils.isIntervalPassed(1000)) return
                if (textlist.size < 4) return
                if (textlist[1].d == 0) {
                    showMsg("under review")
                } else {
                    DialogHelper().showUpdateTextDialog(
                        view!!.findViewById<TextView>(ViewIds.auto_edit2).text.toString(),
                        mContext,
                        object : TextResultCallback {
                            override fun onResult(string: String) {
                                val contentList = mutableListOf<String>()
                                contentList.add(
                                    view!!.findViewById<TextView>(ViewIds.auto_edit1).text
                                        .toString()
                                )
                                contentList.add(string)
                                contentList.add(
                                    view!!.findViewById<TextView>(ViewIds.auto_edit3).text
                                        .toString()
                                )
                                contentList.add(
                                    view!!.findViewById<TextView>(ViewIds.auto_edit4).text
                                        .toString()
                                )
                                viewModel.geteditTextHelloContent(
                                    editTextHelloContentReq(
                                        UserPrefs.mUserId, contentList
                                    )
                                )
                            }
                        }
                    )
                }
            }
        })
        // Same flow for the third entry: checks textlist[2] and puts the dialog result in slot 2,
        // so editing it to "Hi" sends [edit1, edit2, "Hi", edit4].
        view!!.findViewById<TextView>(ViewIds.auto_edit3).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View) {
                if (!AppUtils.isIntervalPassed(1000)) return
                if (textlist.size < 4) return
                if (textlist[2].d == 0) {
                    showMsg("under review")
                } else {
                    DialogHelper().showUpdateTextDialog(
                        view!!.findViewById<TextView>(ViewIds.auto_edit3).text.toString(),
                        mContext,
                        object : TextResultCallback {
                            override fun onResult(string: String) {
                                val contentList = mutableListOf<String>()
                                contentList.add(
                                    view!!.findViewById<TextView>(ViewIds.auto_edit1).text
                                        .toString()
                                )
                                contentList.add(
                                    view!!.findViewById<TextView>(ViewIds.auto_edit2).text
                                        .toString()
                                )
                                contentList.add(string)
                                contentList.add(
                                    view!!.findViewById<TextView>(ViewIds.auto_edit4).text
                                        .toString()
                                )
                                viewModel.geteditTextHelloContent(
                                    editTextHelloContentReq(
                                        UserPrefs.mUserId, contentList
                                    )
                                )
                            }
                        }
                    )
                }
            }
        })
        // Same flow for the fourth entry: checks textlist[3] and appends the dialog result last.
        view!!.findViewById<TextView>(ViewIds.auto_edit4).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View) {
                if (!AppUtils.isIntervalPassed(1000)) return
                if (textlist.size < 4) return
                if (textlist[3].d == 0) {
                    showMsg("under review")
                } else {
                    DialogHelper().showUpdateTextDialog(
                        view!!.findViewById<TextView>(ViewIds.auto_edit4).text.toString(),
                        mContext,
                        object : TextResultCallback {
                            override fun onResult(string: String) {
                                val contentList = mutableListOf<String>()
                                contentList.add(
                                    view!!.findViewById<TextView>(ViewIds.auto_edit1).text
                                        .toString()
                                )
                                contentList.add(
                                    view!!.findViewById<TextView>(ViewIds.auto_edit2).text
                                        .toString()
                                )
                                contentList.add(
                                    view!!.findViewById<TextView>(ViewIds.auto_edit3).text
                                        .toString()
                                )
                                contentList.add(string)

                                // The request always carries exactly four strings, since three are
                                // read from views and one comes from the dialog.
                                viewModel.geteditTextHelloContent(
                                    editTextHelloContentReq(
                                        UserPrefs.mUserId, contentList
                                    )
                                )
                            }
                        }
                    )
                }
            }
        })
    }

    /**
     * Handles responses by their _type; a null response gives a null type, matches no branch, and
     * changes nothing.
     */
    override fun initServerResponse(commonResponse: CommonResponse<*>?): Int {
        when (commonResponse?._type) {
            // Type 1 is accepted and ignored.
            1 -> {
            }

            // Shows the message and requests the list again, so texts and badges are reloaded from
            // the server.
            2 -> {
                showMsg(commonResponse.msg)
                getRelation()
            }

            // Type 3 only shows its message; nothing is reloaded.
            3 -> {
                showMsg(commonResponse.msg)
            }

            // Refreshes state and views only when the list holds exactly four entries; any other
            // size leaves the old textlist and the views as they were.
            4 -> {
                // The response data is cast to myHelloContentListResp; its b list supplies the
                // entries by position.
                var bean = commonResponse.data as myHelloContentListResp
                // textlist is replaced only when the response holds four entries, matching the
                // view update below.
                if (bean.b?.size == 4) textlist = bean.b

                if (bean!!.b!!.size == 4) {
                    // For each position n from 0 to 3, the badge text_review_bg(n+1) is shown when
                    // d is 0 and hidden otherwise, for example d values [0, 1, 1, 0] show the
                    // first and fourth badges.
                    if (bean.b!![0].d == 0) {
                        view!!.findViewById<TextView>(ViewIds.text_review_bg1)
                            .setVisibility(View.VISIBLE)
                    } else {
                        view!!.findViewById<TextView>(ViewIds.text_review_bg1)
                            .setVisibility(View.GONE)
                    }
                    if (bean.b!![1].d == 0) {
                        view!!.findViewById<TextView>(ViewIds.text_review_bg2)
                            .setVisibility(View.VISIBLE)
                    } else {
                        view!!.findViewById<TextView>(ViewIds.text_review_bg2)
                            .setVisibility(View.GONE)
                    }
                    if (bean.b!![2].d == 0) {
                        view!!.findViewById<TextView>(ViewIds.text_review_bg3)
                            .setVisibility(View.VISIBLE)
                    } else {
                        view!!.findViewById<TextView>(ViewIds.text_review_bg3)
                            .setVisibility(View.GONE)
                    }
                    if (bean.b!![3].d == 0) {
                        view!!.findViewById<TextView>(ViewIds.text_review_bg4)
                            .setVisibility(View.VISIBLE)
                    } else {
                        view!!.findViewById<TextView>(ViewIds.text_review_bg4)
                            .setVisibility(View.GONE)
                    }
                    // Writes each entry's c into its view; these views are what later edit
                    // requests read for the three slots not being edited.
                    view!!.findViewById<TextView>(ViewIds.auto_edit1).text =
                        bean.b!![0].c

                    view!!.findViewById<TextView>(ViewIds.auto_edit2).text =
                        bean.b!![1].c
                    view!!.findViewById<TextView>(ViewIds.auto_edit3).text =
                        bean.b!![2].c
                    view!!.findViewById<TextView>(ViewIds.auto_edit4).text =
                        bean.b!![3].c

                }

            }

        }

        // Returns 0 for every response type.
        return 0
    }

    /**
     * No layout updates are handled; 0 is returned for any input.
     */
    override fun initLayoutUpdate(commonUI: CommonUI?): Int {
        return 0
    }

    /**
     * Only calls the superclass; nothing is reloaded on resume.
     */
    override fun onResume() {
        super.onResume()
    }

    /**
     * Only calls the superclass; the click handlers and textlist are not cleared here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

}
