/*
 * Reuses the portrait comparison screen unchanged and adds no members of its own.
 */
package com.daldalix.hassanjameel.ui.activity.compare.comparedCars;

public class ComparedCarsActivityLandscape extends ComparedCarsActivityPortrait {
}
