/*
 * Turns a button into a press-and-hold voice recorder. A long press asks the recording manager to
 * prepare. When it reports back through wellPrepared, the handler shows the recording dialog, sets
 * isRecording and starts a thread that ticks every 100 ms, adding 0.1 to mTime and posting volume
 * updates. Finger moves switch between the recording and want-to-cancel states, and lifting the
 * finger then sends the file to the listener, cancels it, or reports it too short. Near 50 seconds
 * a countdown starts, and 10 seconds later myRunnable finishes automatically, setting isFinish so
 * the next lift is ignored.
 */
package com.galtedex.ship_cargo.ui.widget.voiceAbout;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galtedex.ship_cargo.R;

public class AudioRecorderView extends LinearLayout implements AudioManager.AudioStateListener
{

    /**
     * The three label and dialog states, switched only through changeState so that each one is
     * applied once per change.
     */
    private static final int State_Normal = 1;
    private static final int State_Recording = 2;
    private static final int State_Want_To_Cancel = 3;

    /**
     * Set by myRunnable after an automatic finish, so the ACTION_UP that follows neither sends nor
     * cancels a second time.
     */
    boolean isFinish;
    private int mCurState = State_Normal;
    /**
     * Set only by the long-click listener; an ACTION_UP without it just resets, so a short tap
     * never records.
     */
    private boolean mReady;

    private static final int Msg_Audio_Prepared = 0x110;
    private static final int Msg_Voice_Changed = 0x111;
    private static final int Msg_Dialog_Dimiss = 0x112;

    /**
     * Pixels the finger may move above or below the view before the gesture counts as a cancel;
     * wantToCancel compares it with raw touch coordinates.
     */
    private static final int Distance_Cancel_Y = 50;

    /**
     * Written on the handler thread and read by the level thread, which stops looping once it
     * turns false.
     */
    private volatile Boolean isRecording = false;//标志录音状态
    private AudioDialogManager mDialogManager;
    private AudioManager mAudioManager;
    TextView textView;
    Button button;
    private AudioFinishRecorderListener mListener;


    public AudioRecorderView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        View.inflate(context, R.layout.layout_audio_recorder, this);
        textView = (TextView) findViewById(R.id.audio_tv);
        button = (Button) findViewById(R.id.audio_bt);

        textView.setText("按住说话");
        mDialogManager = new AudioDialogManager(getContext());
        String dir = Environment.getExternalStorageDirectory()
                + "/sampleco_recorder";
        // Registering this view as listener is what routes wellPrepared back here and starts the
        // recording flow.
        mAudioManager = AudioManager.getmInstace(dir);
        mAudioManager.setOnAudioStateListener(this);
        button.setOnLongClickListener(new OnLongClickListener()
        {
            @Override
            public boolean onLongClick(View v)
            {
                mReady = true;
                // Clearing isCancel lets the prepared message, which arrives later, start
                // recording for this press.
                isCancel = false;
                mAudioManager.prepareAudio();
                return false;
            }

        });
        button.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                int aciton = event.getAction();
                int x = (int) event.getX();
                int y = (int) event.getY();
                switch (aciton)
                {
                    case MotionEvent.ACTION_DOWN:
                        // 改变录音状态
                        changeState(State_Recording);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Moves are ignored until the prepared message has started recording.
                        if (isRecording)
                        {
                            if (wantToCancel(x, y))
                            {
                                changeState(State_Want_To_Cancel);
                            } else
                            {
                                changeState(State_Recording);
                            }
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        // 发现，当长按的时候，会当button长按 释放按下，都会抬起，所以需要个flag
                        mHandler.removeCallbacks(myRunnable);
                        isHasSendFlag = false;
                        // 判断是否已经内容回调，如果是就不必进行回调
                        if (isFinish)
                        {
                            isFinish = false;
                            break;
                        }
                        // 初始化，按钮变为初始状态文字
                        if (!mReady)
                        {
                            reset();
                            break;
                        }
                        // 未在录音或录音时间太短则取消，否则按当前状态发送或取消
                        if (!isRecording || mTime < 1f)
                        {
                            mDialogManager.tooShort();
                            mAudioManager.cancel();
                            mHandler.sendEmptyMessageDelayed(Msg_Dialog_Dimiss,
                                    1300);// 1.3秒后，显示“录制时间太短”然后消失
                        } else if (mCurState == State_Recording)
                        {

                            mDialogManager.dimissDialog();

                            // release
                            // 释放资源，取消录音
                            if (mListener != null)
                            {
                                // 回调录音返回时间，释放资源
                                mListener.onFinish(mTime, mAudioManager.getCurrentFilePath());
                            }

                            // The listener reads the file path before release is called.
                            mAudioManager.release();

                        } else if (mCurState == State_Want_To_Cancel)
                        {
                            // cancel
                            // 释放取消
                            mDialogManager.dimissDialog();
                            mAudioManager.cancel();
                        }
                        reset();
                        // 回复标志位
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        // Marks the gesture as cancelled so a prepared message arriving afterwards
                        // does not open the dialog or start the level thread.
                        isCancel = true;
                        mHandler.removeCallbacks(myRunnable);
                        isHasSendFlag = false;
                        mDialogManager.tooShort();
                        mAudioManager.cancel();
                        mHandler.sendEmptyMessageDelayed(Msg_Dialog_Dimiss, 500);
                        reset();
                        break;
                    default:
                        break;
                }

                // Returning false leaves the event to the button, whose own handling is what
                // raises the long click.
                return false;
            }
        });
    }

    public void setAudioFinishRecorderListener(AudioFinishRecorderListener listner)
    {
        this.mListener = listner;
    }


    /**
     * 直到onPrepared准备完成的时候，才会发送此消息
     */
    @Override
    public void wellPrepared()
    {
        // Posting to the handler moves dialog and thread start-up onto the looper that created
        // this view.
        mHandler.sendEmptyMessage(Msg_Audio_Prepared);
    }

    // 获取音量大小的线程
    private Runnable mGetVoiceLevelRunnable = new Runnable()
    {
        @Override
        public void run()
        {
            // Each pass sleeps 100 ms and adds 0.1, so mTime tracks seconds. After about 500 ticks
            // (int) mTime is 50, which posts message 999 and schedules myRunnable 10000 ms later.
            // isHasSendFlag stops a repeat while mTime stays between 50 and 51.
            while (isRecording)
            {
                try
                {
                    Thread.sleep(100);
                    // Checked again after the sleep so no tick is counted or posted after reset.
                    if (!isRecording)
                    {
                        break;
                    }
                    if ((int) mTime == 50 && !isHasSendFlag)
                    {
                        mHandler.sendEmptyMessage(999);
                        mHandler.postDelayed(myRunnable, 10000);
                        isHasSendFlag = true;
                    }
                    mTime += 0.1f;
                    mHandler.sendEmptyMessage(Msg_Voice_Changed);
                } catch (InterruptedException e)
                {
                    e.printStackTrace();

                }
            }
        }
    };
    boolean isHasSendFlag = false;
    /**
     * Automatic finish, the same as a normal release in the recording state, plus isFinish for the
     * following ACTION_UP.
     */
    Runnable myRunnable = new Runnable()
    {
        @Override
        public void run()
        {
            mDialogManager.dimissDialog();
            if (mListener != null)
            {
                mListener.onFinish(mTime, mAudioManager.getCurrentFilePath());
            }

            mAudioManager.release();
            reset();
            isFinish = true;

        }
    };
    private Handler mHandler = new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            switch (msg.what)
            {
                case Msg_Audio_Prepared:

                    // Skips the start if the touch was cancelled while the manager was preparing.
                    if (!isCancel)
                    {
                        mDialogManager.showRecordingDialog();
                        isRecording = true;
                        new Thread(mGetVoiceLevelRunnable).start();
                    }
                    break;
                case Msg_Voice_Changed:
                    mDialogManager.updateVoiceLevel(mAudioManager.getVoiceLevel(7));
                    break;
                case Msg_Dialog_Dimiss:
                    mDialogManager.dimissDialog();
                    break;
                case 999:
                    mDialogManager.startCountDown();
                    break;
            }
        }

    };

    private volatile float mTime;
    private boolean isCancel = false;

    /**
     * 恢复标志位以及状态
     */
    private void reset()
    {
        // Clearing isRecording ends the level thread at its next check, and zeroing mTime restarts
        // the count for the next press.
        isRecording = false;
        changeState(State_Normal);
        mReady = false;
        mTime = 0;

    }

    /**
     * Example with height 100: y = -60 is below -50 and cancels, y = 140 stays under 150 and keeps
     * recording; any x outside 0..width cancels.
     */
    private boolean wantToCancel(int x, int y)
    {
        if (x < 0 || x > getWidth())
        { // 判断手指是否移出范围
            return true;
        }
        // 上下方向识别
        if (y < -Distance_Cancel_Y || y > getHeight() + Distance_Cancel_Y)
        {
            return true;
        }
        return false;
    }

    private void changeState(int state_recording)
    {
        // Repeated MOVE events with the same result do nothing, so the dialog is not re-driven on
        // each move.
        if (mCurState != state_recording)
        {
            mCurState = state_recording;
            switch (state_recording)
            {
                case State_Normal:
                    textView.setText("按住说话");
                    break;
                case State_Recording:
                    textView.setText("松开完成");
                    if (isRecording)
                    {
                        mDialogManager.recording();
                    }
                    break;
                case State_Want_To_Cancel:
                    textView.setText("松开取消");
                    mDialogManager.wantToCancel();
                    break;

            }
        }
    }

    public AudioRecorderView(Context context)
    {
        super(context, null);
    }

    /**
     * seconds is mTime, counted in 0.1 steps by the level thread.
     */
    public interface AudioFinishRecorderListener
    {
        void onFinish(float seconds, String filePath);
    }
}
