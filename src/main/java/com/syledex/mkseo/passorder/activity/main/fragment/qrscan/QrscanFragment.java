/*
 * Scans a QR code with the camera view, turns a valid deep-link result into a table ticket, and
 * opens the store screen for that table. onResume finds the container and scanner views and arms a
 * single decode through setBarcodeView, and onPause pauses the scanner. onViewCreated clears both
 * view references so they are looked up again for each new layout. A decoded text goes through
 * DeeplinkTableScanner, then ticketing builds a Ticket, and callMenu fetches the store over the
 * network and checks whether it is open and enabled. openStoreMenuFromMainActivityKt then starts
 * the store activity with the store identifier and table number, and each failure along the way
 * ends in a toast or a log line.
 */
package com.syledex.mkseo.passorder.activity.main.fragment.qrscan;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.ralrarix.core.common.util.Dlog;
import com.ralrarix.core_ui.base.BaseActivity;
import com.ralrarix.domain.serialized.store.ResponseStore;
import com.syledex.mkseo.passorder.R;
import com.syledex.mkseo.passorder.common.base.FragmentHelper;
import com.syledex.mkseo.passorder.common.static_vars.Config;
import com.syledex.mkseo.passorder.common.static_vars.Response;
import com.syledex.mkseo.passorder.common.util.KotlinConverter;
import com.syledex.mkseo.passorder.data.Ticket;
import com.syledex.mkseo.passorder.deeplink.DeeplinkTableScanner;
import com.syledex.mkseo.passorder.model.Store;
import com.syledex.mkseo.passorder.network.common.NetService;
import com.syledex.mkseo.passorder.network.common.NetworkListener;
import com.syledex.mkseo.passorder.presentation.PassOrderApplication;
import com.syledex.mkseo.passorder.presentation.ui.store.StoreActivityKt;

import java.util.List;

/**
 * QRSCAN 프래그먼트
 * 딥링크 QR 코드만 처리하도록 구현
 */
public class QrscanFragment extends FragmentHelper {

    private ConstraintLayout container;
    /**
     * Shared by every countdown started with startPeriodicAquiringQRCode; it uses the Looper of
     * the thread that constructs the fragment, so ticks run on that thread.
     */
    private Handler handler = new Handler();
    
    private DecoratedBarcodeView barcodeView;
    /**
     * Armed through decodeSingle, so it receives at most one result per arming, and setBarcodeView
     * must be called again before another code is read. Text that DeeplinkTableScanner does not
     * report as Success gets the not-a-QR toast, and an exception thrown while scanning or calling
     * callMenu gets the undefined-result toast.
     */
    private BarcodeCallback barcodeCallback = new BarcodeCallback() {
        @Override
        public void barcodeResult(BarcodeResult result) {
            if (result != null) {
                try {
                    DeeplinkTableScanner scanner = new DeeplinkTableScanner(result.getText());
                    DeeplinkTableScanner.ScanResult scanResult = scanner.scan();
                    
                    if (scanResult instanceof DeeplinkTableScanner.ScanResult.Success) {
                        DeeplinkTableScanner.ScanResult.Success success = 
                                (DeeplinkTableScanner.ScanResult.Success) scanResult;
                        // A non-numeric table number makes ticketing return null, which callMenu
                        // only logs, so that case shows no toast.
                        Ticket ticket = ticketing(success.getStoreIdentifier(), success.getTableNumber());
                        callMenu(ticket, true);
                    } else {
                        toast(Response.QRSCANFRAGMENT_BARCODERESULT_NOT_PASSORDER_QR);
                    }
                } catch (Exception ignored) {
                    toast(Response.QRSCANFRAGMENT_BARCODERESULT_UNDEFINED);
                }
            }
        }

        @Override
        public void possibleResultPoints(List<ResultPoint> resultPoints) {}
    };
    
    boolean isVisibleToUser;

    @Override
    public void onReveal() {
    }
    
    /**
     * Counts down one step per second by re-posting itself with second - 1, and re-arms the
     * scanner once the count drops below zero. For example, a call with 3 logs 3, 2, 1, 0 and -1
     * about a second apart and calls setBarcodeView roughly four seconds later; any negative value
     * re-arms at once.
     */
    public void startPeriodicAquiringQRCode(final int second) {
        log("TICKING " + second);
        if (second < 0) {
            // Drops every pending callback on the shared handler, including ticks from any other
            // countdown still in flight.
            handler.removeCallbacksAndMessages(null);
            setBarcodeView();
        } else {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    startPeriodicAquiringQRCode(second - 1);
                }
            }, 1000);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_qrscan, container, false);
    }

    /**
     * 화면 복귀 시 바코드 스캔 시작.
     */
    @Override
    public void onResume() {
        super.onResume();

        // Views are looked up lazily here because onViewCreated resets both references to null for
        // each new layout.
        if (this.container == null)
            this.container = (ConstraintLayout) findViewById(R.id.container);

        if (this.barcodeView == null) {
            this.barcodeView = (DecoratedBarcodeView) findViewById(R.id.zxing_barcode_scanner);
            setBarcodeView();
        } else {
            // An existing scanner is re-armed only when it is not activated and the fragment is
            // showing.
            if (!this.barcodeView.isActivated() && isShowing)
                setBarcodeView();
        }

        // Removing and re-adding moves the scanner to the last child position of the container;
        // removeView does nothing if the view is not currently a child.
        this.container.removeView(this.barcodeView);
        this.container.addView(this.barcodeView);
    }

    /**
     * 화면 이탈 시 바코드 일단 멈춤.
     */
    @Override
    public void onPause() {
        super.onPause();
        pauseBarcodeView();
    }
    
    /**
     * QR 코드로부터 테이블 정보를 가져옴
     */
    public Ticket ticketing(String storeIdentifier, String tableNumber) {
        try {
            // Integer.parseInt throws on null, empty or non-numeric text such as "A3", which lands
            // in the catch and yields null; "12" gives a QR ticket for table 12.
            Integer table = Integer.parseInt(tableNumber);
            return new Ticket(storeIdentifier, table, Ticket.Method.QR);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 매장 선택 뷰로 이동.
     *
     * @param ticket 스캔된 QR 티켓
     * @param isTest 사용되지 않음
     */
    public void callMenu(final Ticket ticket, boolean isTest) {
        if (ticket != null) {
            log("TICKET FOUND -> CHECK COMPANY OPEN");
            // The store is fetched by the ticket's company id with null as the second argument,
            // and the listener's callbacks decide what the user sees.
            NetService.getStore(ticket.getCompany_id(), null, new NetworkListener.StoreListener() {
                @Override
                public void good(Store store) {
                    Dlog.INSTANCE.i("Config Flag = " + Config.PAY_TEST_FLAG);

                    // With PAY_TEST_FLAG at 0 the store must be open and have a feature value
                    // above 0; any other flag value skips both checks and opens the store
                    // directly.
                    if (Config.PAY_TEST_FLAG == 0) {
                        if (store.getIs_open()) {
                            log("COMPANY OPEN");

                            if (store.getFeature() > 0) {
                                ticket.setStore(store);
                                ticket.setEnterMethod(Ticket.EnterMethod.MAIN_QR);
                                openStoreMenuFromMainActivityKt(KotlinConverter.convert(store), ticket.getTable_no());
                            } else {
                                toast(Response.QRSCANFRAGMENT_CALLMENU_STORE_UNAVAILABLE);
                            }
                        } else {
                            log("COMPANY CLOSED");
                            toast(Response.QRSCANFRAGMENT_CALLMENU_STORE_CLOSED);
                        }
                    } else {
                        ticket.setStore(store);
                        ticket.setEnterMethod(Ticket.EnterMethod.MAIN_QR);
                        openStoreMenuFromMainActivityKt(KotlinConverter.convert(store), ticket.getTable_no());
                    }
                }

                @Override
                public void bad(Integer statusCode) {
                    // Maps 403 to the unavailable toast, 404 to the not-exists toast, and any
                    // other status to a generic failure toast.
                    switch (statusCode) {
                        case 403:
                            toast(Response.QRSCANFRAGMENT_CALLMENU_STORE_UNAVAILABLE);
                            break;
                        case 404:
                            toast(Response.QRSCANFRAGMENT_CALLMENU_STORE_NOT_EXISTS);
                            break;
                        default:
                            toast(Response.QRSCANFRAGMENT_CALLMENU_BAD);
                            break;
                    }
                }

                @Override
                public void bad(Throwable t) {
                    toast(Response.QRSCANFRAGMENT_CALLMENU_NONE);
                }
            });
        } else
            log("NO TICKET");
    }
    
    // 매장으로 진입
    private void openStoreMenuFromMainActivityKt(ResponseStore store, int table) {
        // isOpen is a nullable Boolean here: null and false both end in the closed-hours toast,
        // and only true starts the store screen. This check runs for both branches of callMenu,
        // including the one that skips the open check when PAY_TEST_FLAG is not 0.
        if (store == null) {
            toast(Response.QRSCANFRAGMENT_CALLMENU_STORE_UNAVAILABLE);
            return;
        }
        
        if (store.isOpen() != null) {
            if (!store.isOpen()) {
                toast("매장의 영업시간이 아닙니다.\n점주에게 문의해 주세요.");
                return;
            }

            // The referral is set before the activity starts, so it is already in place when the
            // store screen opens.
            PassOrderApplication.Companion.setORDER_COMPLETE_REFERRAL("qr_order");

            Intent intent = new Intent(getContext(), StoreActivityKt.class);
            // The store identifier goes under the key company_id and the table number under
            // store_eat_in_table.
            intent.putExtra("company_id", store.getIdentifier());
            intent.putExtra("store_eat_in_table", table);
            startActivity(intent);
            
            // The slide transition is applied only when the host is a BaseActivity, and any
            // exception from it is ignored since the activity has already been started.
            if (getActivity() instanceof BaseActivity) {
                try {
                    ((BaseActivity) getActivity()).openActivitySlideAnimation();
                } catch (Exception ignored) {}
            }
        } else {
            toast("매장의 영업시간이 아닙니다.\n점주에게 문의해 주세요.");
        }
    }

    /**
     * 바코드 스케너 설정.
     */
    public void setBarcodeView() {
        log("SET BARCODEVIEW");
        
        // Does nothing before onResume has found the scanner view; resumeBarcodeView runs first so
        // the scanner is resumed before decodeSingle arms the callback.
        if (barcodeView != null) {
            resumeBarcodeView();
            barcodeView.decodeSingle(barcodeCallback);
        }
    }

    /**
     * 바코드 스케너가 등록되었는지 우선 확인하고
     *
     * @return 등록 여부를 반환함.
     */
    private boolean isBarcodeViewAdded() {
        // Searches the container's whole view subtree for the scanner's id, so the container must
        // already be set, as onResume ensures.
        return null != this.container.findViewById(R.id.zxing_barcode_scanner);
    }

    /**
     * 바코드 스캐너 재시작.
     */
    private void resumeBarcodeView() {
        if (barcodeView != null) {
            // Android 7.0 (API 24)에서만 스캐너 뷰를 직접 다시 붙임
            if (!isBarcodeViewAdded() && Build.VERSION.SDK_INT == Build.VERSION_CODES.N)
                this.container.addView(barcodeView);
            
            // On API 24 the view is re-attached before resume() is called.
            barcodeView.resume();
            log("RESUME BARCODE VIEW");
        }
    }

    /**
     * 바코드 스캐너 일시정지.
     */
    private void pauseBarcodeView() {
        if (barcodeView != null) {
            // The scanner is paused before it is detached on API 24.
            barcodeView.pause();
            
            // Android 7.0 (API 24)에서만 스캐너 뷰를 직접 떼어냄
            if (isBarcodeViewAdded() && Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
                this.container.removeView(this.barcodeView);
            }
            
            log("PAUSE BARCODE VIEW");
        }
    }
    
    @Override
    public void onSingleClick(View view) {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Keeps the new root view and clears the cached views so onResume looks them up in this
        // layout instead of holding views from a previous one.
        this.self = view;
        this.container = null;
        this.barcodeView = null;
    }
}
