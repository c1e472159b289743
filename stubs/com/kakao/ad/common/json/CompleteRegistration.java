// Stand-in for com.kakao.ad.common.json.CompleteRegistration of the Kakao ad tracker (not served
// by any registry): the sign-up event.
package com.kakao.ad.common.json;

public class CompleteRegistration extends Event {
}
