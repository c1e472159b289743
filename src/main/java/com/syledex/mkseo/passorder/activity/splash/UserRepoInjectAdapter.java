/*
 * Exposes two user repository operations to callers that need only those: getting the user's
 * disturb data as a Retrofit Call, and passing such data to the repository's
 * setUserDisturbSharedPref. Both are delegated unchanged to the repository.
 */
package com.syledex.mkseo.passorder.activity.splash;

import com.ralrarix.domain.repository.UserRepository;
import com.ralrarix.domain.serialized.user.ResponseDisturbData;
import com.syledex.mkseo.passorder.data.repository.UserRepositoryImpl;

import javax.inject.Inject;

import retrofit2.Call;

public class UserRepoInjectAdapter {
    private final UserRepository userRepo;

    @Inject
    UserRepoInjectAdapter(UserRepositoryImpl userRepo){
        this.userRepo = userRepo;
    }

    public Call<ResponseDisturbData> getUserDisturb(){
        return userRepo.getUserDisturbCall();
    }

    public void setUserDisturbSharedPref(ResponseDisturbData disturbData){
        userRepo.setUserDisturbSharedPref(disturbData);
    }
}
