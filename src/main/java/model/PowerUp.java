package model;

/** The lifelines a player holds in stock; the order follows PowerUps' fields: freeze, fifty, doubleXp. */
public enum PowerUp {
    FREEZE,
    FIFTY,
    DOUBLE_XP
}
