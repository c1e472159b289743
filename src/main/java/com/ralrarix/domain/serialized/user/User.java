/*
 * Holds a user's profile, payment, coupon, agreement, menu-sharing and account-integration data as
 * one serializable object. It is built either empty and filled through setters, or all at once by
 * the long constructor. Most getters return the stored value unchanged, but several substitute
 * defaults: a fixed profile image path, zero coupon counts, a fresh empty agreement list and empty
 * strings for a few text fields. Some methods derive values instead: the sign-in type as a
 * lowercase name, the new-user segment as an enum and whether that segment marks an exit user.
 * Reading the identifier also writes a debug log entry.
 */
package com.ralrarix.domain.serialized.user;

import android.util.Log;

import com.ralrarix.domain.enumset.user.NewUserSegment;
import com.ralrarix.domain.enumset.user.SignInType;
import com.ralrarix.domain.serialized.sharingmenu.MenuSharingHostData;

import java.util.Objects;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Java serialization of a User also writes the agreement list and the menu-sharing data, so the
 * objects held there must be serializable too, or writing fails with NotSerializableException.
 */
public class User implements Serializable {
    //회원 식별 키
    private String identifier;

    // 로그인 식별자
    private String login_id;

    // 닉네임 / 성명 / 레벨
    private String nickname;
    private String name;
    private Integer level;

    // 마지막으로 접속한 장치
    private Integer last_request_device;

    // 이메일 / 연락처 / 주소
    private String email;
    private String phone;
    private String address;

    // 프로필 사진
    private String profile_media;

    // Firebase Cloud Messaging Token
    private String fcm_token;

    // 생일 / 성별
    private String birth;
    private Integer gender;

    // 본인인증 코드 (Connecting Information)
    private String ci;

    private String di;

    // 입점사 식별자
    private String store_identifier;

    // 유저의 패스오더 안의 재화를 포인트 or 패스머니
    private Integer passorder_point;
    /**
     * Kept apart from passorder_point, whose getter is marked deprecated; the long constructor
     * fills both.
     */
    private Integer total_passmoney;

    // 멤버십 등급
    private Integer membership_rank;

    // 가입일, 최종 접속일
    private String created_date;
    private String last_requested_date;

    // 사용자의 최종 결제 수단
    private Integer last_method_of_payment;

    // 사용자가 최종적으로 사용한 결제 수단의 식별자
    private String last_card_identifier;

    // 회원이 가입할 때, 동의했던 약관들
    private List<Agreement> agreements;

    // 자동충전 여부
    private Boolean is_auto_charge;

    // 알람 수신 : 전체 허용 or 전체 거부
    private Boolean is_read_all_notification;

    // 주문 완료 건수
    private Integer successed_order_count;

    // 누적 결제 금액
    private Integer accumulated_payment_amount;

    // 현금영수증 상태
    private Integer cash_receipt_status;

    // 현금영수증 번호
    private String cash_receipt_number;

    // 사용자 고유 키
    private String user_key;

    // 추천인 코드
    private String recommend_code;

    // 초대자 식별자
    private String inviter_identifier;

    //메뉴판 셰어링 - 메뉴판을 공유 받을 수 있는 사용자 유무
    private Boolean is_share_menuboard_receiver;

    //메뉴판 셰어링 - 메뉴판을 공유하고 있는 계정 정보
    private MenuSharingHostData share_menuboard_group_data;

    // 패스타임 이용 시작일
    private String passtime_start_date;

    // 콜 주문 완료 건수
    private Integer success_call_order_count;

    // 사용 가능 쿠폰 수, 사용 불가 쿠폰 수
    private Integer available_coupon_count;
    /**
     * Neither this field nor inviter_identifier is assigned by either constructor, so both stay
     * null after construction; the getter below then reads the missing unavailable count as 0.
     */
    private Integer unavailable_coupon_count;

    // after integration
    private Integer account_count;
    private Integer status;
    private Boolean is_user_integrable;
    /**
     * Has a setter and getter but no default; the constructor keeps the very list reference passed
     * in.
     */
    private List<String> user_account_identifiers;
    private Boolean is_show_integrate_modal;
    private String verification_hmac;
    private Boolean is_pending;
    /**
     * Stored as a SignInType ordinal, which is how getUserSignTypeToString reads it.
     */
    private Integer sign_in_type;
    // 신규 회원 지표
    private String new_segment;

    /**
     * Leaves every field null, so the defaulting getters below decide what callers see for objects
     * made this way.
     */
    public User() {
    }

    /**
     * Parameter order does not follow field order, and two names differ from their fields:
     * recommended_code goes into recommend_code and success_order_count into
     * successed_order_count, so arguments must be passed by position with care.
     */
    public User(String identifier,
                String login_id,
                String nickname,
                String name,
                Integer level,
                Integer last_request_device,
                String email,
                String phone,
                String address,
                String profile_media,
                String fcm_token,
                String birth,
                Integer gender,
                String ci,
                String di,
                String store_identifier,
                String created_date,
                Integer membership_rank,
                Integer accumulated_payment_amount,
                String last_requested_date,
                Integer passorder_point,
                Integer available_coupon_count,
                String recommended_code,
                Integer last_method_of_payment,
                String last_card_identifier,
                List<Agreement> agreements,
                Boolean is_auto_charge,
                Boolean is_read_all_notification,
                Integer total_passmoney,
                String cash_receipt_number,
                Integer cash_receipt_status,
                String user_key,
                Boolean is_share_menuboard_receiver,
                MenuSharingHostData share_menuboard_group_data,
                Integer success_order_count,
                Integer success_call_order_count,
                String passtime_start_date,
                Integer account_count,
                Integer status,
                Boolean is_user_integrable,
                List<String> user_account_identifiers,
                Boolean is_show_integrate_modal,
                String verification_hmac,
                Boolean is_pending,
                Integer sign_in_type,
                String new_segment
    ) {
        this.identifier = identifier;
        this.login_id = login_id;
        this.nickname = nickname;
        this.name = name;
        this.level = level;
        this.last_request_device = last_request_device;
        this.email = email;
        this.phone = phone;
        this.address = address;
        this.profile_media = profile_media;
        this.fcm_token = fcm_token;
        this.birth = birth;
        this.gender = gender;
        this.ci = ci;
        this.di = di;
        this.store_identifier = store_identifier;
        this.passorder_point = passorder_point;
        this.created_date = created_date;
        this.membership_rank = membership_rank;
        this.accumulated_payment_amount = accumulated_payment_amount;
        this.last_requested_date = last_requested_date;
        this.available_coupon_count = available_coupon_count;
        this.recommend_code = recommended_code;
        // Stores the caller's list reference, so later changes to that list show through
        // getAgreements.
        this.agreements = agreements;
        this.is_auto_charge = is_auto_charge;
        this.is_read_all_notification = is_read_all_notification;
        this.total_passmoney = total_passmoney;
        this.cash_receipt_number = cash_receipt_number;
        this.cash_receipt_status = cash_receipt_status;
        this.user_key = user_key;
        this.is_share_menuboard_receiver = is_share_menuboard_receiver;
        this.share_menuboard_group_data = share_menuboard_group_data;
        this.successed_order_count = success_order_count;
        this.success_call_order_count = success_call_order_count;
        this.passtime_start_date = passtime_start_date;
        this.last_method_of_payment = last_method_of_payment;
        this.last_card_identifier = last_card_identifier;
        this.account_count = account_count;
        this.status = status;
        this.is_user_integrable = is_user_integrable;
        this.user_account_identifiers = user_account_identifiers;
        this.is_show_integrate_modal = is_show_integrate_modal;
        this.verification_hmac = verification_hmac;
        this.is_pending = is_pending;
        this.sign_in_type = sign_in_type;
        this.new_segment = new_segment;
    }

    public String getIdentifier() {
        // Runs on each call, so every read of the identifier adds a debug entry tagged User.
        Log.d("User", "User Identifier : " + this.identifier);
        return identifier;
    }

    public String getProfile_media() {
        // Null and empty both fall back to the default path; a string of spaces is not empty and
        // is returned unchanged.
        if (profile_media == null || profile_media.isEmpty())
            return "/default/profile.image";
        return this.profile_media;
    }

    public Integer getAvailable_coupon_count() {
        // Example: a null count returns 0 and a stored 3 returns 3, so callers can unbox the
        // result without a null check.
        return Objects.requireNonNullElse(this.available_coupon_count, 0);
    }

    public Integer getUnavailable_coupon_count() {
        // Since no constructor sets this field and no setter exists here, it reads as 0 unless it
        // is filled by some other route.
        return Objects.requireNonNullElse(this.unavailable_coupon_count, 0);
    }

    public List<Agreement> getAgreements() {
        // The empty list is new on each call and not stored, so adding to it while the field is
        // null changes nothing in this User; use setAgreements to keep a list.
        return agreements != null ? agreements : new ArrayList<>();
    }

    /**
     * Maps sign_in_type to a lowercase name: null, or any value matching neither the PASSORDER nor
     * the KAKAO ordinal, gives an empty string. The Integer is unboxed for each == test, so this
     * is a numeric comparison, not an identity check; for example, a stored value equal to
     * SignInType.KAKAO.ordinal() returns kakao.
     */
    public String getUserSignTypeToString() {
        String type = "";
        if (sign_in_type == null) return type;
        else {
            // Compares against ordinals, so the meaning of stored numbers depends on the
            // declaration order of SignInType; reordering its constants would change the result.
            if (sign_in_type == SignInType.PASSORDER.ordinal()) {
                type = "passorder";
            } else if (sign_in_type == SignInType.KAKAO.ordinal()) {
                type = "kakao";
            }
        }
        return type;
    }

    public NewUserSegment getNewUserSegmentEnum() {
        // Passes the raw field, which may be null, not the empty-string default from
        // getNew_segment; what a null or unknown text maps to is decided by formatToEnum.
        return NewUserSegment.formatToEnum(this.new_segment);
    }

    public Boolean isExitUser() {
        // True only when the segment is one of the two exit-user priority constants; any other
        // result gives false, and the returned Boolean is never null.
        NewUserSegment newUserSegment = getNewUserSegmentEnum();
        return newUserSegment == NewUserSegment.FIRST_PRIORITY_OF_EXIT_USER ||
                newUserSegment == NewUserSegment.SECOND_PRIORITY_OF_EXIT_USER;
    }

    public Integer getAccount_count() {
        return account_count;
    }

    public Integer getAccumulated_payment_amount() {
        return accumulated_payment_amount;
    }

    public String getAddress() {
        return address;
    }

    public String getBirth() {
        return birth;
    }

    public String getCash_receipt_number() {
        return cash_receipt_number;
    }

    public Integer getCash_receipt_status() {
        return cash_receipt_status;
    }

    public String getCi() {
        // Like getNew_segment, getPasstime_start_date and getVerification_hmac, this turns null
        // into an empty string; getDi and most other String getters return null unchanged.
        return ci != null ? ci : "";
    }

    public String getCreated_date() {
        return created_date;
    }

    public String getDi() {
        return di;
    }

    public String getEmail() {
        return email;
    }

    public String getFcm_token() {
        return fcm_token;
    }

    public Integer getGender() {
        return gender;
    }

    public String getInviter_identifier() {
        return inviter_identifier;
    }

    /**
     * Boolean getters such as this one return null when the value was never set, so check before
     * unboxing in a condition.
     */
    public Boolean getIs_auto_charge() {
        return is_auto_charge;
    }

    public Boolean getIs_pending() {
        return is_pending;
    }

    public Boolean getIs_read_all_notification() {
        return this.is_read_all_notification;
    }

    public Boolean getIs_share_menuboard_receiver() {
        return is_share_menuboard_receiver;
    }

    public Boolean getIs_show_integrate_modal() {
        return is_show_integrate_modal;
    }

    public Boolean getIs_user_integrable() {
        return is_user_integrable;
    }

    public String getLast_card_identifier() {
        return last_card_identifier;
    }

    public Integer getLast_method_of_payment() {
        return last_method_of_payment;
    }

    public Integer getLast_request_device() {
        return last_request_device;
    }

    public String getLast_requested_date() {
        return last_requested_date;
    }

    public Integer getLevel() {
        return level;
    }

    public String getLogin_id() {
        return login_id;
    }

    public Integer getMembership_rank() {
        return membership_rank;
    }

    public String getName() {
        return name;
    }

    public String getNew_segment() {
        return new_segment != null ? new_segment: "";
    }

    public String getNickname() {
        return nickname;
    }

    /**
     * Marked deprecated; total_passmoney holds the other balance and has its own getter.
     */
    @Deprecated
    public Integer getPassorder_point() {
        return passorder_point;
    }

    public String getPasstime_start_date() {
        return passtime_start_date != null ? passtime_start_date : "";
    }

    public String getPhone() {
        return phone;
    }

    public String getRecommend_code() {
        return recommend_code;
    }

    public MenuSharingHostData getShare_menuboard_group_data() {
        return share_menuboard_group_data;
    }

    public Integer getSign_in_type() {
        return sign_in_type;
    }

    public Integer getStatus() {
        return status;
    }

    public String getStore_identifier() {
        return store_identifier;
    }

    public Integer getSuccess_call_order_count() {
        return success_call_order_count;
    }

    public Integer getSuccessed_order_count() {
        return successed_order_count;
    }

    public Integer getTotal_passmoney() {
        return total_passmoney;
    }

    public List<String> getUser_account_identifiers() {
        // Returns the stored list itself or null, with no empty default, unlike getAgreements.
        return user_account_identifiers;
    }

    public String getUser_key() {
        return user_key;
    }

    public String getVerification_hmac() {
        return verification_hmac != null ? verification_hmac : "";
    }

    public void setAccount_count(Integer account_count) {
        this.account_count = account_count;
    }

    public void setAccumulated_payment_amount(Integer accumulated_payment_amount) {
        this.accumulated_payment_amount = accumulated_payment_amount;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAgreements(List<Agreement> agreements) {
        this.agreements = agreements;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public void setCi(String ci) {
        this.ci = ci;
    }

    public void setCreated_date(String created_date) {
        this.created_date = created_date;
    }

    public void setDi(String di) {
        this.di = di;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * The only setter here that returns this, so a call can be chained, for example new
     * User().setFcm_token(token).
     */
    public User setFcm_token(String token) {
        this.fcm_token = token;
        return this;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setInviter_identifier(String inviter_identifier) {
        this.inviter_identifier = inviter_identifier;
    }

    public void setIs_pending(Boolean is_pending) {
        this.is_pending = is_pending;
    }

    public void setIs_show_integrate_modal(Boolean is_show_integrate_modal) {
        this.is_show_integrate_modal = is_show_integrate_modal;
    }

    public void setIs_user_integrable(Boolean is_user_integrable) {
        this.is_user_integrable = is_user_integrable;
    }

    public void setLast_card_identifier(String last_card_identifier) {
        this.last_card_identifier = last_card_identifier;
    }

    public void setLast_method_of_payment(Integer last_method_of_payment) {
        this.last_method_of_payment = last_method_of_payment;
    }

    public void setLast_request_device(Integer last_request_device) {
        this.last_request_device = last_request_device;
    }

    public void setLast_requested_date(String last_requested_date) {
        this.last_requested_date = last_requested_date;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public void setLogin_id(String login_id) {
        this.login_id = login_id;
    }

    public void setMembership_rank(Integer membership_rank) {
        this.membership_rank = membership_rank;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPasstime_start_date(String passtime_start_date) {
        this.passtime_start_date = passtime_start_date;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProfile_media(String profile_media) {
        this.profile_media = profile_media;
    }

    public void setRecommend_code(String recommend_code) {
        this.recommend_code = recommend_code;
    }

    public void setSign_in_type(Integer sign_in_type) {
        this.sign_in_type = sign_in_type;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setStore_identifier(String store_identifier) {
        this.store_identifier = store_identifier;
    }

    public void setSuccess_call_order_count(Integer success_call_order_count) {
        this.success_call_order_count = success_call_order_count;
    }

    public void setUser_account_identifiers(List<String> user_account_identifiers) {
        this.user_account_identifiers = user_account_identifiers;
    }

    public void setVerification_hmac(String verification_hmac) {
        this.verification_hmac = verification_hmac;
    }
}
