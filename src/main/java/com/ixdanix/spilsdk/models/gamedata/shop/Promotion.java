/*
 * Data model for one promotion on a bundle: amount, bundle id, discount text, start and end date
 * strings, prices and images. isValid checks whether the current time lies strictly between the
 * parsed start and end times.
 */
package com.ixdanix.spilsdk.models.gamedata.shop;

import com.ixdanix.spilsdk.models.gamedata.bundles.BundlePrice;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class Promotion {

    private int amount, bundleId;

    private String discount, endDate, startDate;

    private ArrayList<BundlePrice> prices = new ArrayList<BundlePrice>();

    private ArrayList<ImageEntry> imageEntries = new ArrayList<ImageEntry>();

    public Promotion(){

    }

    public int getAmount() {
        return amount;
    }

    public int getBundleId() {
        return bundleId;
    }

    public String getDiscount() {
        return discount;
    }

    public String getEndDate() {
        return endDate;
    }

    public ArrayList<ImageEntry> getImageEntries() {
        return imageEntries;
    }

    public ArrayList<BundlePrice> getPrices() {
        return prices;
    }

    public String getStartDate() {
        return startDate;
    }

    public boolean isValid(){
        boolean isValid = false;
        // The dates are parsed with this fixed pattern in the device's default time zone, so the
        // same strings can mark different instants on differently configured devices.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        try {
            Date startDate = format.parse(this.startDate);
            Date endDate = format.parse(this.endDate);

            // Both comparisons are strict, so the exact start or end millisecond counts as not
            // valid. The clock is read twice, once for each bound.
            isValid = System.currentTimeMillis() > startDate.getTime()
                    && System.currentTimeMillis() < endDate.getTime();

        } catch (ParseException e) {
            // If either date cannot be parsed, the exception is only printed and the method
            // returns false.
            e.printStackTrace();
        }

        return  isValid;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setBundleId(int bundleId) {
        this.bundleId = bundleId;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setImageEntries(ArrayList<ImageEntry> imageEntries) {
        this.imageEntries = imageEntries;
    }

    public void setPrices(ArrayList<BundlePrice> prices) {
        this.prices = prices;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }
}
