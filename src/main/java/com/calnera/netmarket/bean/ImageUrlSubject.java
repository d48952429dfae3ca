/*
 * Holds a static table of subject image URLs for other code to read by position; it has no
 * behaviour of its own. The 39 entries are one run of 13 addresses written out three times, so any
 * index i and i + 13 give the same string whenever both are below 39.
 */
package com.calnera.netmarket.bean;

/**
 * Like ImageUrl, this is only a static holder; creating an instance gives no access beyond what
 * the class name already gives.
 */
public class ImageUrlSubject {

    /**
     * The comma after the last string is allowed by Java and adds no element, so IMAGES.length is
     * 39 and valid indices run from 0 to 38. For example, indices 0, 13 and 26 all return the same
     * URL, as do 12, 25 and 38. As with any final array field, only the reference is fixed, and
     * elements can still be replaced at run time.
     */
    public static final String[] IMAGES = {
            "http://c11.appstore.example/upload/images/subjects/subject_b_356.png",
            "http://c11.appstore.example/upload/images/subjects/subject_b_29.png",
            "http://c11.appstore.example/upload/images/subjects/subject_b_373.png",
            "http://c11.appstore.example/upload/images/subjects/subject_b_367.png",
            "http://c11.appstore.example/upload/images/subjects/subject_b_366.png",
            "http://c11.appstore.example/upload/images/subjects/subject_b_365.png",
            "http://c11.appstore.example/upload/images/subjects/subject_b_361.png",
            "http://c11.appstore.example/upload/images/subjects/subject_b_360.png",
            "http://c11.appstore.example/upload/images/subjects/subject_b_359.png",
            "http://c11.appstore.example/upload/images/subjects/subject_b_358.png",
            "http://c11.appstore.example/upload/images/subjects/subject_b_357.png",
            "http://c11.appstore.example/upload/images/subjects/subject_b_353.png",
            "http://c11.appstore.example/upload/images/subjects/subject_b_329.png",
            "http://c11.appstore.example/upload/images/subjects/subject_b_356.png",
            "http://c11.appstore.example/upload/images/subjects/subject_b_29.png",
            "http://c11.appstore.example/upload/images/subjects/subject_b_373.png",
            "http://c11.appstore.example/upload/images/subjects/subject_b_367.png",
            "http://c11.appstore.example/upload/images/subjects/subject_b_366.png",
            "http://c11.appstore.example/upload/images/subjects/subject_b_365.png",
            "http://c11.appstore.example/upload/images/subjects/subject_b_361.png",
            "http://c11.appstore.example/upload/images/subjects/subject_b_360.png",
            "http://c11.appstore.example/upload/images/subjects/subject_b_359.png",
            "http://c11.appstore.example/upload/images/subjects/subject_b_358.png",
            "http://c11.appstore.example/upload/images/subjects/subject_b_357.png",
            "http://c11.appstore.example/upload/images/subjects/subject_b_353.png",
            "http://c11.appstore.example/upload/images/subjects/subject_b_329.png",
            "http://c11.appstore.example/upload/images/subjects/subject_b_356.png",
            "http://c11.appstore.example/upload/images/subjects/subject_b_29.png",
            "http://c11.appstore.example/upload/images/subjects/subject_b_373.png",
            "http://c11.appstore.example/upload/images/subjects/subject_b_367.png",
            "http://c11.appstore.example/upload/images/subjects/subject_b_366.png",
            "http://c11.appstore.example/upload/images/subjects/subject_b_365.png",
            "http://c11.appstore.example/upload/images/subjects/subject_b_361.png",
            "http://c11.appstore.example/upload/images/subjects/subject_b_360.png",
            "http://c11.appstore.example/upload/images/subjects/subject_b_359.png",
            "http://c11.appstore.example/upload/images/subjects/subject_b_358.png",
            "http://c11.appstore.example/upload/images/subjects/subject_b_357.png",
            "http://c11.appstore.example/upload/images/subjects/subject_b_353.png",
            "http://c11.appstore.example/upload/images/subjects/subject_b_329.png",
    };

}
