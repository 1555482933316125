/*
 * Keeps one mutable top-level string value shared program-wide.
 */
package com.jalroza.kkagoldbuyer.version

/**
 * Any code can reassign it; readers see the latest write.
 */
var playStoreVersion = ""
