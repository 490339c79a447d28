package com.sdk.ads.sdkData;

/**
 * Stand-in for the com.sdk.ads ad SDK's config keys in the JSON: maintenance flag and link, and the
 * AM and FB ad IDs.
 */
public class JsonData {
    private String CF;
    private String CURL;
    private String AMFBPriority;
    private String AMAPPID;
    private String AMINTERSTITIAL;
    private String AMBETA;
    private String AMNATIVE;
    private String AMRECTANGLE;
    private String AMADAPTIVEBANNER;
    private String AMBANNER;
    private String FBAppID;
    private String FBINTERSTITIAL;
    private String FBNATIVE;
    private String FBNATIVEBANNER;
    private String FBRECTANGLE;
    private String FBBANNER;

    public String getCF() {
        return CF;
    }

    public String getCURL() {
        return CURL;
    }

    public String getAMFBPriority() {
        return AMFBPriority;
    }

    public String getAMAPPID() {
        return AMAPPID;
    }

    public String getAMINTERSTITIAL() {
        return AMINTERSTITIAL;
    }

    public String getAMBETA() {
        return AMBETA;
    }

    public String getAMNATIVE() {
        return AMNATIVE;
    }

    public String getAMRECTANGLE() {
        return AMRECTANGLE;
    }

    public String getAMADAPTIVEBANNER() {
        return AMADAPTIVEBANNER;
    }

    public String getAMBANNER() {
        return AMBANNER;
    }

    public String getFBAppID() {
        return FBAppID;
    }

    public String getFBINTERSTITIAL() {
        return FBINTERSTITIAL;
    }

    public String getFBNATIVE() {
        return FBNATIVE;
    }

    public String getFBNATIVEBANNER() {
        return FBNATIVEBANNER;
    }

    public String getFBRECTANGLE() {
        return FBRECTANGLE;
    }

    public String getFBBANNER() {
        return FBBANNER;
    }
}
