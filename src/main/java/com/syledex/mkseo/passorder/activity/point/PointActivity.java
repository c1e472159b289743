/*
 * Shows the point balance and a month-by-month, paged point history list. onCreate binds the views
 * and creates the shared list and the calendar. It then requests the current month's history and,
 * separately, the total balance. The month buttons move the calendar one month and reload with
 * REFRESH, and so does a swipe refresh. Scrolling to the last item of the last full page sends
 * LOAD_MORE, which raises the page number. While a request is pending, isLoading drops any new
 * request, and the loading dialog locks both month buttons.
 */
package com.syledex.mkseo.passorder.activity.point;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralrarix.core.common.util.JavaSuspendContinuation;
import com.ralrarix.core_ui.text.view.PassorderCountAnimationTextView;
import com.ralrarix.domain.model.passmoneypoint.PassMoneyPointHistoryModel;
import com.ralrarix.domain.model.passmoneypoint.PassMoneyPointHistoryUi;
import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.activity.point.common.PointAdapter;
import com.syledex.mkseo.passorder.common.Utils;
import com.syledex.mkseo.passorder.common.static_vars.Config;
import com.syledex.mkseo.passorder.common.static_vars.Screen;
import com.syledex.mkseo.passorder.gateway.java_di.RewardDIAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import kotlinx.coroutines.Dispatchers;

@AndroidEntryPoint
public class PointActivity extends Hilt_PointActivity {
    /**
     * Filled in by Hilt's members injector, which assigns the field directly, so it must stay
     * non-private.
     */
    @Inject RewardDIAdapter rewardDIAdapter;

    /**
     * The same list object is handed to PointAdapter, so it is only changed in place with clear
     * and addAll; assigning a new list here would leave the adapter showing the old one.
     */
    private List<PassMoneyPointHistoryModel> passMoneyPointHistory;
    /**
     * The month being shown; only its year and month matter to the requests and the label.
     */
    private Calendar calendar;
    /**
     * 1-based page of the current month; it is a boxed Integer that setRecyclerView's clear() sets
     * to 1 before the scroll listener can unbox it.
     */
    private Integer page;
    /**
     * True from the moment a request is sent until its callback runs; getPassorderPoints ignores
     * calls while it is set.
     */
    private boolean isLoading;

    enum Type {
        REFRESH,
        LOAD_MORE
    }

    private ConstraintLayout ctnTop, ctnTopTail;
    private View line;
    private Toolbar toolbar;
    private ImageButton btnBack, btnLeft, btnRight;
    private PassorderCountAnimationTextView txtPassorderPoint;
    private TextView txtMonth;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private SwipeRefreshLayout swipe;
    private PointAdapter adapter;

    /**
     * Used through showLoadingDialog so the month cannot change while a request for the current
     * month is in flight.
     */
    private void lockBtns() {
        btnLeft.setClickable(false);
        btnRight.setClickable(false);
    }

    private void unlockBtns() {
        btnLeft.setClickable(true);
        btnRight.setClickable(true);
    }

    @Override
    public void findObjects() {
        toolbar = findViewById(R.id.toolbar);
        btnBack = findViewById(R.id.btn_back);
        ctnTop = findViewById(R.id.ctn_top);
        txtPassorderPoint = findViewById(R.id.txt_passorder_point);
        btnLeft = findViewById(R.id.btn_left);
        txtMonth = findViewById(R.id.txt_month);
        btnRight = findViewById(R.id.btn_right);
        ctnTopTail = findViewById(R.id.ctn_top_tail);
        line = findViewById(R.id.line);
        recyclerView = findViewById(R.id.recyclerView);
        swipe = findViewById(R.id.swipe_layout);

        btnBack.setOnClickListener(this);
        btnLeft.setOnClickListener(this);
        btnRight.setOnClickListener(this);
    }

    @Override
    public void onSingleClick(View v) {
        // The three ids are distinct views, so at most one branch runs per click.
        int id = v.getId();

        if (id == btnBack.getId()) {
            onBackPressed();
        }

        if (id == btnLeft.getId()) {
            // No lower bound: the user can page back any number of months.
            calendar.add(Calendar.MONTH, -1);
            getPassorderPoints(Type.REFRESH);
        }

        if (id == btnRight.getId()) {
            // Moves forward only while the calendar's month is earlier than the current month.
            Calendar now = Calendar.getInstance();
            // Months are compared as year*12 + month index, so December of year Y (Y*12+11) is
            // still below January of Y+1 (Y*12+12) and may advance.
            if (calendar.get(Calendar.YEAR) * 12 + calendar.get(Calendar.MONTH)
                    < now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH)) {
                calendar.add(Calendar.MONTH, 1);
                getPassorderPoints(Type.REFRESH);
            }
        }
    }

    @Override
    public void showLoadingDialog() {
        super.showLoadingDialog();
        lockBtns();
    }

    @Override
    public void dismissLoadingDialog() {
        super.dismissLoadingDialog();
        unlockBtns();
    }

    @Override
    public void WhenNfcTagFound(Intent nfcResult) {
        /* nfc 결과 후처리가 필요없는 액티비티입니다. */
    }

    /**
     * Desc - 서버에서 패스오더 월별 내역 가져오기
     * Param - Type : REFRESH(새로고침, 월변경) / LOAD_MORE(데이터 추가 로드)
     * Return - void
     */
    private void getPassorderPoints(final Type type) {
        // The label follows the calendar on every call, before the isLoading check.
        setMonthText(calendar.getTime());

        // start and end are only written to the log; the request itself receives the calendar.
        // MONTH is 0-based, hence +1: February (index 1) prints as "02", and its end day comes
        // from getActualMaximum as 28 or 29.
        String start = calendar.get(Calendar.YEAR) + "-" +
                String.format("%02d", (calendar.get(Calendar.MONTH) + 1)) + "-" +
                String.format("%02d", calendar.getActualMinimum(Calendar.DATE));

        String end = calendar.get(Calendar.YEAR) + "-" +
                String.format("%02d", (calendar.get(Calendar.MONTH) + 1)) + "-" +
                String.format("%02d", calendar.getActualMaximum(Calendar.DATE));

        Log.d(TAG, start + " ~ " + end);

        if (!isLoading) {
            showLoadingDialog();
            isLoading = true;

            // LOAD_MORE asks for the next page of the same month; REFRESH starts again at page 1.
            if (type.equals(Type.LOAD_MORE)) {
                page += 1;
            } else {
                page = 1;
            }

            // The request gets its own calendar copy of the current time; if calendar were null it
            // would keep the moment of creation.
            GregorianCalendar gregorianCalendar = new GregorianCalendar();

            if (calendar != null)
                gregorianCalendar.setTime(calendar.getTime());

            // The continuation resumes on the main dispatcher, so the callback may touch views and
            // the adapter directly.
            rewardDIAdapter.getPassMoneyPointHistory(
                    page,
                    gregorianCalendar,
                    new JavaSuspendContinuation<>(Dispatchers.getMain().getImmediate(), (PassMoneyPointHistoryUi passMoneyPointHistoryUi) -> {
                        // On error the list and page are reset, leaving an empty list rather than
                        // stale rows from another month.
                        if (passMoneyPointHistoryUi.isError()) { // 에러처리
                            dismissLoadingDialog();
                            isLoading = false;
                            toast(passMoneyPointHistoryUi.getErrorCode() + "- 포인트 히스토리 조회에 실패했습니다.");
                            swipe.setRefreshing(false);
                            clear();
                            adapter.notifyDataSetChanged();
                        } else {
                            dismissLoadingDialog();

                            isLoading = false;
                            swipe.setRefreshing(false);

                            switch (type) {
                                case REFRESH:
                                    // REFRESH replaces the rows; LOAD_MORE below appends them
                                    // after the rows already shown.
                                    clear();
                                    passMoneyPointHistory.addAll(passMoneyPointHistoryUi.getData());
                                    adapter.notifyDataSetChanged();
                                    break;

                                case LOAD_MORE:
                                    passMoneyPointHistory.addAll(passMoneyPointHistoryUi.getData());
                                    adapter.notifyDataSetChanged();
                                    break;
                            }
                        }
                    })
            );
        }
    }

    private void getTotalPassorderPoint() {
        // When the balance arrives, the counter animates from 0 up to that value over 1000 ms and
        // slows down near the end.
        rewardDIAdapter.getRewardInfo(new JavaSuspendContinuation<Integer>(Dispatchers.getMain().getImmediate(), (Integer rewardInfo) -> {
            txtPassorderPoint.setDuration(1000L);
            txtPassorderPoint.setInterpolator(new DecelerateInterpolator());
            txtPassorderPoint.start(0, rewardInfo);
        }));
    }

    /**
     * Desc - 리스트 새로고침 모션 설정하기
     * Param - void
     * Return - void
     */
    private void setSwipeAction() {
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getPassorderPoints(Type.REFRESH);
            }
        });
    }

    /**
     * Desc - 리스트 및 페이지 데이터 초기화하기
     * Param - void
     * Return - void
     */
    private void clear() {
        passMoneyPointHistory.clear();
        // Resetting page together with the list keeps the scroll threshold in setRecyclerView
        // matched to the row count.
        page = 1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_point);
        findObjects();
        initDataContainer();
        setMenuOnTab();
        setSwipeAction();
        setRecyclerView();
        // Order matters: initDataContainer must run before setRecyclerView so the adapter gets the
        // real list, and both must run before this call, which reads calendar and notifies the
        // adapter.
        getPassorderPoints(Type.REFRESH);
        getTotalPassorderPoint();
        setDisplay();
        setRootViewAndConfigureSystemBarEdgeToEdge(findViewById(R.id.layout_container));
    }

    private void initDataContainer() {
        // An existing list is kept because the adapter may already hold a reference to it.
        if (passMoneyPointHistory == null) {
            passMoneyPointHistory = new ArrayList<>();
        }

        // Every onCreate starts again at the current month.
        calendar = Calendar.getInstance();
    }

    private void setRecyclerView() {
        clear();

        layoutManager = new LinearLayoutManager(this);
        adapter = new PointAdapter(passMoneyPointHistory);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Fires when the last fully visible row is the final row of the last requested
                // page. With a limit of 20, that is row 19 on page 1 and row 39 after one
                // LOAD_MORE. A page that returns fewer rows never reaches the next threshold, so
                // loading stops there.
                if (layoutManager.findLastCompletelyVisibleItemPosition() == page * Config.PASSORDER_POINT_HISTORY_LOAD_LIMIT - 1) {
                    getPassorderPoints(Type.LOAD_MORE);
                }
            }
        });
    }

    /**
     * Desc - 년 월 차트 정보 넣기
     * Param - date
     * Return - void
     */
    private void setMonthText(Date date) {
        // Shows year and month only, in the "yyyy. MM" pattern.
        txtMonth.setText(Utils.dateConverter(date, "yyyy. MM"));
    }

    /**
     * Desc - 뷰 설정하기
     * Param - void
     * Return - void
     */
    private void setDisplay() {
        // The same 0.05 left and right values are given to all three views so their edges line up.
        setView(ctnTop, Screen.type.MARGIN_LEFT, 0.05);
        setView(ctnTop, Screen.type.MARGIN_RIGHT, 0.05);

        setView(ctnTopTail, Screen.type.MARGIN_LEFT, 0.05);
        setView(ctnTopTail, Screen.type.MARGIN_RIGHT, 0.05);

        setView(line, Screen.type.MARGIN_LEFT, 0.05);
        setView(line, Screen.type.MARGIN_RIGHT, 0.05);
    }

    /**
     * Returns the given result code with move_history set to true, then closes the activity.
     */
    public void finishAndMoveToOrderHistory(int result) {
        Intent intent = new Intent();
        intent.putExtra("move_history", true);
        setResult(result, intent);
        finish();
    }
}
