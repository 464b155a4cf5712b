/*
 * Static constants for the database file name and version, the data directory built from the
 * package name, and the fortune year.
 */
package com.melvivex.fortune.config;

/**
 * Database 관련 설정들
 */
public class DbConfig {
    public static final String PACKAGE_NAME = "com.melvivex";
    public static final String ROOT_DIR = "/data/data/" + PACKAGE_NAME + "/";
    public static final String DATABASE_NAME = "melvivex.db";
    public static final int DATABASE_VERSION = 93;

    //운세 기준 연도
    public static final int FORTUNE_YEAR = 2027;
}
