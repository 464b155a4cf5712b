/*
 * Groups six String arrays of text by topic, from money to family, set together by the constructor
 * and replaceable one at a time through setters.
 */
package com.melvivex.fortune.models;

public class TraditionalSaju {
    private String[] money;
    private String[] love;
    private String[] job;
    private String[] character;
    private String[] health;
    private String[] family;

    /**
     * Stores the caller's array references without copying. Any write into an array after
     * construction, by the caller or through a getter's result, changes what this object holds,
     * and null arrays are kept as given.
     */
    public TraditionalSaju(String[] money, String[] love, String[] job, String[] character, String[] health, String[] family) {
        this.money = money;
        this.love = love;
        this.job = job;
        this.character = character;
        this.health = health;
        this.family = family;
    }

    /**
     * Returns the stored array itself, not a copy.
     */
    public String[] getCharacter() {
        return character;
    }

    public String[] getFamily() {
        return family;
    }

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

    public void setCharacter(String[] character) {
        this.character = character;
    }

    public void setFamily(String[] family) {
        this.family = family;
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
}
