package com.daldalix.hassanjameel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The server's answer to a login or registration. customer is null when no customer matched.
 */
public class LoginResponse {

    @Expose
    @SerializedName("success")
    private boolean success;

    @Expose
    @SerializedName("customer")
    private Customer customer;

    public boolean isSuccess() {
        return success;
    }

    public Customer getCustomer() {
        return customer;
    }

    /**
     * The logged-in customer; id is the customer's number on the server, postTitle their name.
     */
    public static class Customer {

        @Expose
        @SerializedName("id")
        private int id;

        @Expose
        @SerializedName("post_title")
        private String postTitle;

        public int getId() {
            return id;
        }

        public String getPostTitle() {
            return postTitle;
        }
    }
}
