package com.dy.dysdklib.util;

public class PhoneValidator {

    /** A mainland mobile number: 11 digits starting with 13 to 19. */
    public static boolean isValid(String phone) {
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }
}
