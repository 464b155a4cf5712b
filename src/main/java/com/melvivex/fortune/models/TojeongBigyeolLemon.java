/*
 * Holds four string arrays, job, health, love and money, which the constructor takes in that order
 * and stores by reference without copying. Edits to a caller's array therefore show through the
 * getters.
 */
package com.melvivex.fortune.models;

public class TojeongBigyeolLemon {
    private String[] job;
    private String[] health;
    private String[] love;
    private String[] money;

    //getter & setter
    public String[] getHealth() {
        return health;
    }

    public String[] getJob() {
        return job;
    }

    public String[] getLove() {
        return love;
    }

    public String[] getMoney() {
        return money;
    }

    public void setHealth(String[] health) {
        this.health = health;
    }

    public void setJob(String[] job) {
        this.job = job;
    }

    public void setLove(String[] love) {
        this.love = love;
    }

    public void setMoney(String[] money) {
        this.money = money;
    }

    /**
     * The parameter order is job, health, love, money, which differs from the alphabetical getter
     * order above.
     */
    public TojeongBigyeolLemon(String[] job, String[] health, String[] love, String[] money) {
        this.job = job;
        this.health = health;
        this.love = love;
        this.money = money;
    }
}
