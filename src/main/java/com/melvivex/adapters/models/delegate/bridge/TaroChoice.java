package com.melvivex.adapters.models.delegate.bridge;

/** The tarot card pick on the bridge screen; it carries no data. */
public class TaroChoice {
}
