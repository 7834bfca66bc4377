// Stand-in for the Leonids particle library, which no registry serves: emits ImageViews of one
// drawable from the middle of an emitter view into the activity's content frame. Each particle
// takes a speed (pixels per ms) and an angle from the set ranges, turns at the rotation speed
// (degrees per second), gains the acceleration and is removed after timeToLive ms; at most
// maxParticles live at once. Emitting goes on until the activity finishes.
package com.plattysoft.leonids;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import java.util.Random;

public class ParticleSystem {

	private final Activity mActivity;
	private final int mMaxParticles;
	private final int mDrawable;
	private final long mTimeToLive;
	private final Random mRandom = new Random();
	private float mSpeedMin, mSpeedMax, mRotationSpeed, mAccelerationX, mAccelerationY;
	private int mAngleMin, mAngleMax;
	private int mAlive;

	public ParticleSystem(Activity activity, int maxParticles, int drawableRedId, long timeToLive) {
		mActivity = activity;
		mMaxParticles = maxParticles;
		mDrawable = drawableRedId;
		mTimeToLive = timeToLive;
	}

	public ParticleSystem setSpeedModuleAndAngleRange(float speedMin, float speedMax, int minAngle, int maxAngle) {
		mSpeedMin = speedMin;
		mSpeedMax = speedMax;
		mAngleMin = minAngle;
		mAngleMax = maxAngle;
		return this;
	}

	public ParticleSystem setRotationSpeed(float rotationSpeed) {
		mRotationSpeed = rotationSpeed;
		return this;
	}

	public ParticleSystem setAcceleration(float acceleration, int angle) {
		mAccelerationX = (float) (acceleration * Math.cos(Math.toRadians(angle)));
		mAccelerationY = (float) (acceleration * Math.sin(Math.toRadians(angle)));
		return this;
	}

	public void emit(View emitter, int particlesPerSecond) {
		int[] at = new int[2];
		emitter.getLocationInWindow(at);
		final float x = at[0] + emitter.getWidth() / 2f;
		final float y = at[1] + emitter.getHeight() / 2f;
		final ViewGroup frame = (ViewGroup) mActivity.findViewById(android.R.id.content);
		final long period = 1000 / particlesPerSecond;
		final Handler handler = new Handler();
		handler.post(new Runnable() {
			public void run() {
				if (mActivity.isFinishing()) {
					return;
				}
				if (mAlive < mMaxParticles) {
					launch(frame, x, y);
				}
				handler.postDelayed(this, period);
			}
		});
	}

	private void launch(final ViewGroup frame, final float x, final float y) {
		final ImageView particle = new ImageView(mActivity);
		particle.setImageResource(mDrawable);
		frame.addView(particle, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		double speed = mSpeedMin + mRandom.nextFloat() * (mSpeedMax - mSpeedMin);
		double angle = Math.toRadians(mAngleMin + mRandom.nextInt(mAngleMax - mAngleMin + 1));
		final float speedX = (float) (speed * Math.cos(angle));
		final float speedY = (float) (speed * Math.sin(angle));
		ValueAnimator life = ValueAnimator.ofFloat(0, mTimeToLive);
		life.setDuration(mTimeToLive);
		life.setInterpolator(new LinearInterpolator());
		life.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			public void onAnimationUpdate(ValueAnimator animation) {
				float t = (Float) animation.getAnimatedValue();
				particle.setX(x + speedX * t + mAccelerationX * t * t / 2);
				particle.setY(y + speedY * t + mAccelerationY * t * t / 2);
				particle.setRotation(mRotationSpeed * t / 1000);
			}
		});
		life.addListener(new AnimatorListenerAdapter() {
			public void onAnimationEnd(Animator animation) {
				frame.removeView(particle);
				mAlive--;
			}
		});
		mAlive++;
		life.start();
	}
}
