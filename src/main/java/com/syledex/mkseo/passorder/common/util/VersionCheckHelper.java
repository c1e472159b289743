/*
 * Decides at startup whether the installed app must be force-updated. CheckUpdateThread does no
 * background work. In onPostExecute it reads versions/android/user from Firebase Realtime Database
 * and parses the result into a ForceVersion. It then compares compatible_version segment by
 * segment with the installed versionName and reports through OnCheckVersionListener. Each outcome
 * is also sent as an analytics event. getFirebaseVersion separately configures Remote Config and
 * fetches and activates it.
 */
package com.syledex.mkseo.passorder.common.util;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.AsyncTask;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.gson.Gson;
import com.ralrarix.domain.model.common.ForceVersion;
import com.syledex.mkseo.passorder.domain.util.UtilKt;

public class VersionCheckHelper {

    /**
     * The shown code produces only FORCE_UPDATE, passed to no(); the other constants are never
     * emitted here.
     */
    public enum VersionType{
        UPTODATE, PASSIVE_UPDATE, FORCE_UPDATE
    }

    /**
     * no() gets null when the database read fails and FORCE_UPDATE when the remote version is
     * higher; ok() covers every other completed check.
     */
    public interface OnCheckVersionListener{
        void no(VersionType type);
        void ok();
    }

    /**
     * doInBackground returns immediately, so execute() just defers the database read to
     * onPostExecute on the main thread.
     */
    public static class CheckUpdateThread extends AsyncTask{
        Activity activity;
        String packageName;
        OnCheckVersionListener listener;
        /**
         * The package name is read up front; the activity is kept until determine() asks its
         * PackageManager for the installed version.
         */
        public CheckUpdateThread(Activity activity, OnCheckVersionListener listener) {
            this.activity = activity;
            this.packageName = activity.getPackageName();
            this.listener = listener;
        }
        @Override
        protected Object doInBackground(Object[] objects) {
            return null;
        }

        /**
         * Written by the completion callback just before determine() runs.
         */
        String firebaseVersion;

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            getFirebaseForceUpdateVersion(new OnCompleteListener<DataSnapshot>() {
                @Override
                public void onComplete(Task<DataSnapshot> task) {
                    if (!task.isSuccessful()) {
                        UtilKt.sendGAEvent("aos_passorder_event", "splash_version_check", "TASK FAIL");
                        listener.no(null);
                    }else{
                        try {
                            Gson gson = new Gson();
                            String json = String.valueOf(task.getResult().getValue());
                            ForceVersion fbObj = gson.fromJson(json, ForceVersion.class);

                            if(fbObj == null){
                                UtilKt.sendGAEvent("aos_passorder_event", "splash_version_check", "GSON CONVERT FAIL");
                                determine(firebaseVersion);
                            }else{
                                if(fbObj.getCompatible_version() == null){
                                    UtilKt.sendGAEvent("aos_passorder_event", "splash_version_check", "COMPATIBLE_VERSION IS NULL");
                                    // A missing compatible version is treated as "0.0.0", which no
                                    // numeric installed version is below, so it resolves to ok().
                                    firebaseVersion = "0.0.0";
                                }else{
                                    UtilKt.sendGAEvent("aos_passorder_event", "splash_version_check", "SUCCESS" + fbObj.getCompatible_version());
                                    firebaseVersion = fbObj.getCompatible_version();
                                }
                                determine(firebaseVersion);
                            }
                        }catch (Exception e){
                            UtilKt.sendGAEvent("aos_passorder_event", "splash_version_check", "LOGIC ERROR : "+(e.getMessage()==null?"NULL Message":e.getMessage()));
                            // Any parse failure falls back to "0.0.0", so the user is let through.
                            determine("0.0.0");
                        }
                    }
                }
            });
        }

        /**
         * A single one-off read; the listener receives the snapshot or the failure.
         */
        private void getFirebaseForceUpdateVersion(OnCompleteListener<DataSnapshot> task){
            FirebaseDatabase.getInstance().getReference().child("versions").child("android").child("user").get().addOnCompleteListener(task);
        }

        /**
         * The loop runs over the remote version's segments, so the installed version needs at
         * least as many numeric parts. The first unequal segment decides. Installed 2.92.1 against
         * remote 2.100.0 gives 100 > 92, so an update is forced. Against remote 2.9.0 it gives 9 <
         * 92, which stops the loop with ok(). Equal versions also give ok().
         */
        private void determine(String firebaseVersion){
            // 설치된 현재 버전을 가져옵니다.
            String deviceVer = "2.92.1";
            try {
                deviceVer = activity.getPackageManager().getPackageInfo(packageName, 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
            }

            String[] device = deviceVer.split("\\.");
            String[] stores = firebaseVersion.split("\\.");
            boolean isForceUpdate = false;

            for(int i = 0; i < stores.length; i++){
                int deviceValue = Integer.parseInt(device[i]);
                int storeValue = Integer.parseInt(stores[i]);

                if(storeValue > deviceValue){
                    isForceUpdate = true;
                    break;
                }else if(storeValue < deviceValue){
                    break;
                }
            }

            if(isForceUpdate){
                listener.no(VersionType.FORCE_UPDATE);
            }else{
                listener.ok();
            }
        }
    }

    private static FirebaseRemoteConfig remoteConfig;
    /**
     * With a minimum fetch interval of 1800 seconds, calls within 30 minutes of the last fetch
     * reuse cached values. The listener receives fetchAndActivate's Boolean, which tells whether
     * newly fetched values were activated.
     */
    public static  void getFirebaseVersion(OnCompleteListener<Boolean> task){
        remoteConfig = FirebaseRemoteConfig.getInstance();

        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(30*60)
                .build();

        remoteConfig.setConfigSettingsAsync(configSettings);

        remoteConfig.fetchAndActivate()
                .addOnCompleteListener(task);
    }
}
