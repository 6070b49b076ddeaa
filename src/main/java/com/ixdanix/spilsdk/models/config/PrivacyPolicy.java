/*
 * Plain holder for localized privacy-policy texts, the link and its label, and the approve and
 * disapprove button labels.
 */
package com.ixdanix.spilsdk.models.config;

public class PrivacyPolicy {

    public String locale;
    public String title;
    public String description;
    public String link;
    public String linkDescription;
    public String approve;
    public String disapprove;
}
