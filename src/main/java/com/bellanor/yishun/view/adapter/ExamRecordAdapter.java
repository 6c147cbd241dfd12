/*
 * Binds exam history records to rows with the exam time, the score and an answer breakdown. The
 * numeric fields go through String.valueOf and are embedded in HTML font tags, so Html.fromHtml
 * renders the score and the right and wrong counts in red.
 */
package com.bellanor.yishun.view.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellanor.yishun.R;
import com.bellanor.yishun.exercise.ExamRecordBean;

import java.util.List;

public class ExamRecordAdapter extends BaseQuickAdapter<ExamRecordBean, BaseViewHolder> {
    private Context context;

    public ExamRecordAdapter(int layoutResId, List<ExamRecordBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExamRecordBean item) {
        helper.setText(R.id.ier_tv_time,item.getExamTime());
        helper.setText(R.id.ier_tv_exam_result,Html.fromHtml(String.format("得分"
                + "<font color=\"#ff0000\">" + "%s",String.valueOf(item.getExamRecord()))));
        // The pieces are joined in order: total question count, then the right count and the wrong
        // count, each wrapped in a red font tag.
        helper.setText(R.id.ier_tv_answer_number,Html.fromHtml((String)TextUtils.concat("共",String.valueOf(item.getQuestionNumber()),"题   答对"
                ,"<font color=\"#ff0000\">",String.valueOf(item.getAnwserRightNumber()),"</font>","  答错"
                ,"<font color=\"#ff0000\">",String.valueOf(item.getAnwserErrorNumber()),"</font>")));
    }
}
