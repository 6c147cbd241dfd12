/*
 * Serves a booking-record screen with three requests: a paged list of practice times, a paged list
 * of course orders, and an update of a practice order's progress status. Each request cancels the
 * Call held in the shared searchCall slot before AccountHelper starts the new one, so only the
 * latest of the three stays active. Practice-time results arrive through this presenter's own
 * callback. The other two requests supply anonymous callbacks that send success to their own view
 * method, and every failure goes to showError.
 */
package com.bellanor.yishun.mvp.presenter;

import com.bellanor.yishun.base.BasePresenter;
import com.bellanor.yishun.mvp.api.factory.AccountHelper;
import com.bellanor.yishun.mvp.api.response.DataSource;
import com.bellanor.yishun.mvp.api.response.PageListModel;
import com.bellanor.yishun.mvp.contract.BookingRecordContract;
import com.bellanor.yishun.mvp.model.GetCourseOrderListModel;
import com.bellanor.yishun.mvp.model.GetPracticeTimeListModel;

import java.util.List;

import retrofit2.Call;

public class BookingRecordPresenter  extends BasePresenter<BookingRecordContract.View>
        implements BookingRecordContract.Presenter,
                   DataSource.Callback<PageListModel<List<GetPracticeTimeListModel>>>
{

    private BookingRecordContract.View mBookingRecordContractView;
    /**
     * Shared by all three request methods, so a new request of any kind cancels the previous one.
     */
    private Call searchCall;

    public BookingRecordPresenter(BookingRecordContract.View view)
    {
        super(view);
        mBookingRecordContractView = getView();
    }

    @Override
    public void onDataResponseFailed(String strRes)
    {
        // 数据访问失败
        mBookingRecordContractView.showError(strRes);
    }

    @Override
    public void onDataResponseSucceed(PageListModel<List<GetPracticeTimeListModel>> listPageListModel)
    {

        mBookingRecordContractView.onGetPracticeTimeListDone(listPageListModel);
    }

    @Override
    public void getPracticeTimeList(int user_id, String user_token, int page, int page_size)
    {
        if (searchCall != null && !searchCall.isCanceled())
            searchCall.cancel();

        searchCall = AccountHelper.getPracticeTimeList(user_id, user_token, page, page_size, this);
    }

    @Override
    public void getCourseOrderList(int user_id, String user_token, int page, int page_size)
    {
        // Switching from the practice-time list to the course-order list cancels a practice-time
        // request still pending, and the reverse.
        if (searchCall != null && !searchCall.isCanceled())
            searchCall.cancel();

        searchCall = AccountHelper.getCourseOrderList(user_id, user_token, page, page_size,
                new DataSource.Callback<PageListModel<List<GetCourseOrderListModel>>>()
                {
                    @Override
                    public void onDataResponseFailed(String strRes)
                    {
                        // 数据访问失败
                        mBookingRecordContractView.showError(strRes);
                    }

                    @Override
                    public void onDataResponseSucceed(PageListModel<List<GetCourseOrderListModel>> listPageListModel)
                    {
                        mBookingRecordContractView.onGetCourseOrderListDone(listPageListModel);
                    }
                });
    }

    @Override
    public void practiceDriving(int user_id,
                                String user_token,
                                int practice_order_id,
                                int practice_order_progress_status)
    {
        // Also cancels a list request still loading, so a status update started during a refresh
        // takes its place in the slot.
        if (searchCall != null && !searchCall.isCanceled())
            searchCall.cancel();

        searchCall = AccountHelper.practiceDriving(user_id,
                user_token,
                practice_order_id,
                practice_order_progress_status,
                new DataSource.Callback<String>()
                {
            @Override
            public void onDataResponseSucceed(String practiceDrivingModel)
            {
                mBookingRecordContractView.onPracticeDrivingDone(practiceDrivingModel);
            }

            @Override
            public void onDataResponseFailed(String strRes)
            {
                // 数据访问失败
                mBookingRecordContractView.showError(strRes);
            }
        });
    }

}
