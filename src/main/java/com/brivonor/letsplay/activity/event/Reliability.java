/*
 * Keeps a player's late, no-show and no-pay flags and turns them into a score from 1 to 10.
 * Through the setters, late and no-show can't both be true: turning one on turns the other off.
 * Every setter recomputes allGood.
 */
package com.brivonor.letsplay.activity.event;

public class Reliability {
	public static final int MAX_SCORE = 10;

	public boolean allGood = true;
	public boolean late;
	public boolean noShow;
	public boolean noPay;

	/**
	 * Each flag subtracts a fixed penalty, and the result is held at 1 or more. Late plus no-pay
	 * gives 10-2-3=5. No-show plus no-pay gives 0, which returns 1.
	 */
	public int getRating() {
		int score = MAX_SCORE;
		if (late) score -= 2;
		if (noShow) score -= 7;
		if (noPay) score -= 3;
		return Math.max(score, 1);
	}

	// Reset to default "all good" state
	public void setAllGood() {
		allGood = true;
		noPay = false;
		noShow = false;
		late = false;
	}

	public boolean isAllGood() {
		return !noShow && !noPay && !late;
	}

	public void setLate(boolean late) {
		this.late = late;
		this.noShow = this.noShow && !late;
		allGood = isAllGood();
	}

	public void setNoShow(boolean noShow) {
		this.noShow = noShow;
		this.late = this.late && !noShow;
		allGood = isAllGood();
	}

	public void setNoPay(boolean noPay) {
		this.noPay = noPay;
		allGood = isAllGood();
	}

	public void toggleNoShow() {
		setNoShow(!noShow);
	}

	public void toggleLate() {
		setLate(!late);
	}

	public void toggleNoPay() {
		setNoPay(!noPay);
	}
}
