package com.cyrevan.dealnodeal2;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import java.util.HashMap;
import java.util.HashSet;

	/**
	 * Wraps a SoundPool. initSounds must be called before any other method.
	 */
	public class SoundManager
	{
	    // context the sounds are loaded with
	    private Context mContext;
	    
	    // AudioManager
	    private AudioManager mAudioManager;
	    
	    
	    // SoundPool
	    private SoundPool mSoundPool;

	    /** 
	     * Maps sound indexes to SoundPool sound IDs.
	     */
	     private HashMap<Integer, Integer> mSoundPoolMap;

	    /**
	     * Maps sound indexes to the stream ID of their latest play, which stop needs.
	     */
	     private HashMap<Integer, Integer> mStreamMap;

	    // Sound IDs whose load has finished, and those asked to play before then, with their indexes.
	    private HashSet<Integer> mLoaded;
	    private HashMap<Integer, Integer> mWaiting;

	    /**
	     * Initialize the sound system.
	     * @param theContext context used to load sounds
	     */
	    public void initSounds(Context theContext)
	    {
	        mContext = theContext;
	        // Only one stream plays at a time in this pool.
	        mSoundPool = new SoundPool(1, AudioManager.STREAM_MUSIC , 0);
	        mSoundPoolMap = new HashMap<Integer, Integer>();
	        mStreamMap = new HashMap<Integer, Integer>();
	        mLoaded = new HashSet<Integer>();
	        mWaiting = new HashMap<Integer, Integer>();
	        mAudioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
	        // A sound asked to play before it loaded plays as soon as its load finishes.
	        mSoundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
	            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
	                mLoaded.add(sampleId);
	                Integer index = mWaiting.remove(sampleId);
	                if (index != null) {
	                    playSound(index);
	                }
	            }
	        });
	        
	    }

	    /**
	     * Add a new Sound to the SoundPool and map it to an index.
	     * 

	     * @param Index - Index to access the SoundPool Map.
	     * @param SoundID - ID of the sound from the R file.
	     */
	    public void addSound(int Index,int SoundID)
	    {
	        // load works asynchronously; playSound waits for it to finish.
	        mSoundPoolMap.put(Index, mSoundPool.load(mContext, SoundID, 1));
	        mStreamMap.put(Index, 0);
	    }

	    
	    /**
	     * Play a sound that will loop continuously, with priority 1.
	     * @param Index
	     */
	    public void playLoopedSound(int Index)
	    {
	        float streamVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
	        // Index must have been added with addSound, since a null lookup fails when unboxed.
	        // Loop -1 repeats until stopped; rate 1f is normal speed.
	        mStreamMap.put(Index, mSoundPool.play(mSoundPoolMap.get(Index), streamVolume, streamVolume,
	            1 , -1 ,1f));
	    }
	    
	    
	    /**
	     * Play a sound once, with priority 1.
	     * @param Index - index number of the sound to play
	     */
	    public void playSound(int Index)
	    {
	        
	        int priority = 1;
	        if (!mLoaded.contains(mSoundPoolMap.get(Index))) {
	            mWaiting.put(mSoundPoolMap.get(Index), Index);
	            return;
	        }
	        float streamVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
	        mStreamMap.put(Index, mSoundPool.play(mSoundPoolMap.get(Index), streamVolume, streamVolume, priority, 0, 1f));
	        
	    }

	    /**
	     * Stop playing a sound.
	     * @param Index
	     */
	    public void stopSound(int Index)
	    {
	    	mSoundPool.stop(mStreamMap.get(Index));
	    }
	    
	    /**
	     * Cleanup. Releases the SoundPool.
	     */
	    public void releaseSound(int Index){
	    	// A released pool cannot play again until initSounds builds a new one.
	    	mSoundPool.release();
	    }

	}
