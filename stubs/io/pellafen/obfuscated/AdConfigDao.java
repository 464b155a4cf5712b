package io.pellafen.obfuscated;

import androidx.room.Dao;

/** Stand-in for the Pellafen SDK's Room DAO of cached ad configs; nothing in the tree builds the database or reads it. */
@Dao
public interface AdConfigDao {
}
