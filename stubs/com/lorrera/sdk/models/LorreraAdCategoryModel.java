package com.lorrera.sdk.models;

/** Stand-in for the LorreRa SDK's ad category filter, which the SDK's views hand to MediationManager. */
public class LorreraAdCategoryModel {
}
