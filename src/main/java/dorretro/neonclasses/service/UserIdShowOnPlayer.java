/*
 * Puts five overlay views into a timed rotation, showing one briefly and then hiding it, on a
 * schedule that runs for 500 minutes (8 h 20 min) after start. start does all its work in one
 * pass. It shows UserId1 at once and queues one callback per later slot, and each callback shows
 * one view and then queues its own hide 10 seconds later. All timing lives in the calling thread's
 * message queue, and the only shared state is the five static views in Constant, which the
 * callbacks switch between VISIBLE and GONE. From one call, shows are at least five minutes apart
 * and last 10 or 20 seconds, so the code itself never makes two of them visible at once.
 */
package dorretro.neonclasses.service;

import android.os.Handler;
import android.view.View;

import dorretro.neonclasses.Constant;

/**
 * Holds no state of its own. The whole schedule lives in the message queue of the thread that
 * calls start, and the overlays it touches are the static views held in Constant.
 */
public class UserIdShowOnPlayer {

    // Briefly shows the user id overlays on the player in rotation, one roughly every ten minutes.
    public void start() {


        // Every Handler here is built with the no-argument constructor, so it binds to the calling
        // thread's Looper. Call start on the main thread: a thread without a Looper makes the
        // constructor throw, and the callbacks change views. All delays below count from this
        // call, not from one another. Nothing keeps the Handlers, so nothing here can cancel the
        // queued callbacks, and a second call queues a second full schedule beside the first.
        Constant.UserId1.setVisibility(View.VISIBLE);
        // UserId1 is shown at once, before anything is queued. It stays up for 20000 ms, twice as
        // long as any later slot, and its hide is the only callback here that is not nested inside
        // a show. start never hides the other four views first, so any that are already visible
        // stay visible.
        new Handler().postDelayed(new Runnable() {
            @Override public void run() {

                // Hides UserId1 20 s after start. Its next show is 50 minutes later, so this hide
                // cannot cut a later slot short.
                Constant.UserId1.setVisibility(View.GONE);
            }
        }, 20000);



        // Slot at 600000 ms, which is 10 minutes, written as a literal while later slots use the
        // minutes * 60 * 1000 form. Both are int milliseconds. postDelayed counts on
        // SystemClock.uptimeMillis, so time the device spends in deep sleep does not count toward
        // the delay. A busy main thread also pushes the show later, never earlier.
        new Handler().postDelayed(new Runnable() {
            @Override public void run() {


             // Reads the static field when the callback runs, not when it was posted. If the
             // Constant field is reassigned before this slot fires, the new view is shown. If it
             // is null by then, setVisibility throws on the Looper thread.
             Constant.UserId2.setVisibility(View.VISIBLE);
                // This Handler is created inside run, so it binds to the thread running the
                // callback, which is the same Looper. Its 10000 ms counts from this show, not from
                // the start call, so the hide lands at 10:10 after start, or later if the show ran
                // late.
                new Handler().postDelayed(new Runnable() {
                    @Override public void run() {

                        // Sets GONE without checking the current state, so the view is hidden even
                        // if other code made it visible in the meantime.
                        Constant.UserId2.setVisibility(View.GONE);
                    }
                }, 10000);


            }
        }, 600000);


        // 1200000 ms is 20 minutes, so UserId3 is visible from 20:00 to 20:10.
        new Handler().postDelayed(new Runnable() {
            @Override public void run() {


                Constant.UserId3.setVisibility(View.VISIBLE);
                new Handler().postDelayed(new Runnable() {
                    @Override public void run() {

                        // The hide for this slot. Each inner post holds a fresh Handler and
                        // Runnable that nothing else refers to, and the message queue keeps both
                        // until the hide runs.
                        Constant.UserId3.setVisibility(View.GONE);
                    }
                }, 10000);



            }
        }, 1200000);



        // 30 * 60 * 1000 = 1,800,000 ms, folded into an int constant at compile time. This form
        // stays within int range up to 35791 minutes. Past that the product overflows, and Handler
        // treats a negative delay as zero.
        new Handler().postDelayed(new Runnable() {
            @Override public void run() {


                Constant.UserId4.setVisibility(View.VISIBLE);
                new Handler().postDelayed(new Runnable() {
                    @Override public void run() {

                        Constant.UserId4.setVisibility(View.GONE);
                    }
                }, 10000);



            }
        }, (30 * 60 * 1000));


        // 40 minutes is 2,400,000 ms. This slot closes the first pass through all five views: 1 at
        // 0, 2 at 10, 3 at 20, 4 at 30 and 5 at 40 minutes.
        new Handler().postDelayed(new Runnable() {
            @Override public void run() {


                Constant.UserId5.setVisibility(View.VISIBLE);
                new Handler().postDelayed(new Runnable() {
                    @Override public void run() {

                        Constant.UserId5.setVisibility(View.GONE);
                    }
                }, 10000);



            }
        }, (40 * 60 * 1000));



        // 50 minutes, the second pass, starting again at UserId1. From here each slot shows the
        // view after the previous slot's view, wrapping from 5 back to 1.
        new Handler().postDelayed(new Runnable() {
            @Override public void run() {

                Constant.UserId1.setVisibility(View.VISIBLE);
                new Handler().postDelayed(new Runnable() {
                    @Override public void run() {

                        Constant.UserId1.setVisibility(View.GONE);
                    }
                }, 10000);


            }
        }, (50 * 60 * 1000));



        // 60 minutes is 3,600,000 ms. UserId2 shows from 60:00 to 60:10.
        new Handler().postDelayed(new Runnable() {
            @Override public void run() {


                Constant.UserId2.setVisibility(View.VISIBLE);
                new Handler().postDelayed(new Runnable() {
                    @Override public void run() {

                        Constant.UserId2.setVisibility(View.GONE);
                    }
                }, 10000);



            }
        }, (60 * 60 * 1000));


        // 70 minutes, UserId3. The next slot is at 90 minutes, not 80, so 20 minutes pass between
        // this show and the next one, and the rotation carries on with UserId4.
        new Handler().postDelayed(new Runnable() {
            @Override public void run() {


                Constant.UserId3.setVisibility(View.VISIBLE);
                new Handler().postDelayed(new Runnable() {
                    @Override public void run() {

                        Constant.UserId3.setVisibility(View.GONE);
                    }
                }, 10000);



            }
        }, (70 * 60 * 1000));



        // 90 minutes is 5,400,000 ms. From here the slots are 10 minutes apart again up to 260
        // minutes.
        new Handler().postDelayed(new Runnable() {
            @Override public void run() {


                Constant.UserId4.setVisibility(View.VISIBLE);
                new Handler().postDelayed(new Runnable() {
                    @Override public void run() {

                        Constant.UserId4.setVisibility(View.GONE);
                    }
                }, 10000);



            }
        }, (90 * 60 * 1000));


        // 100 minutes, UserId5, which ends the second pass through the five views.
        new Handler().postDelayed(new Runnable() {
            @Override public void run() {


                Constant.UserId5.setVisibility(View.VISIBLE);
                new Handler().postDelayed(new Runnable() {
                    @Override public void run() {

                        Constant.UserId5.setVisibility(View.GONE);
                    }
                }, 10000);



            }
        }, (100 * 60 * 1000));



        // 110 minutes is 6,600,000 ms, the third show of UserId1. Its hide fires about 6,610,000
        // ms after start.
        new Handler().postDelayed(new Runnable() {
            @Override public void run() {



                Constant.UserId1.setVisibility(View.VISIBLE);
                new Handler().postDelayed(new Runnable() {
                    @Override public void run() {

                        Constant.UserId1.setVisibility(View.GONE);
                    }
                }, 10000);



            }
        }, (110 * 60 * 1000));


        // 120 minutes, UserId2. Every slot delay counts from the start call, so a late slot does
        // not shift the ones after it.
        new Handler().postDelayed(new Runnable() {
            @Override public void run() {


                Constant.UserId2.setVisibility(View.VISIBLE);
                new Handler().postDelayed(new Runnable() {
                    @Override public void run() {

                        Constant.UserId2.setVisibility(View.GONE);
                    }
                }, 10000);



            }
        }, (120 * 60 * 1000));



        // 130 minutes is 7,800,000 ms, UserId3.
        new Handler().postDelayed(new Runnable() {
            @Override public void run() {


                Constant.UserId3.setVisibility(View.VISIBLE);
                new Handler().postDelayed(new Runnable() {
                    @Override public void run() {

                        Constant.UserId3.setVisibility(View.GONE);
                    }
                }, 10000);



            }
        }, (130 * 60 * 1000));


        // 140 minutes, UserId4. This begins the third full pass, which runs from 140 to 180
        // minutes.
        new Handler().postDelayed(new Runnable() {
            @Override public void run() {


                Constant.UserId4.setVisibility(View.VISIBLE);
                new Handler().postDelayed(new Runnable() {
                    @Override public void run() {

                        Constant.UserId4.setVisibility(View.GONE);
                    }
                }, 10000);



            }
        }, (140 * 60 * 1000));


        // 150 minutes, UserId5. The boolean result of postDelayed is ignored, so if the Looper is
        // quitting, this slot is dropped without notice.
        new Handler().postDelayed(new Runnable() {
            @Override public void run() {



                Constant.UserId5.setVisibility(View.VISIBLE);
                new Handler().postDelayed(new Runnable() {
                    @Override public void run() {

                        Constant.UserId5.setVisibility(View.GONE);
                    }
                }, 10000);



            }
        }, (150 * 60 * 1000));


        // 160 minutes is 9,600,000 ms, UserId1.
        new Handler().postDelayed(new Runnable() {
            @Override public void run() {


                Constant.UserId1.setVisibility(View.VISIBLE);
                new Handler().postDelayed(new Runnable() {
                    @Override public void run() {

                        Constant.UserId1.setVisibility(View.GONE);
                    }
                }, 10000);



            }
        }, (160 * 60 * 1000));




        // 170 minutes, UserId2. The extra blank lines inside these bodies change nothing; every
        // slot body does the same two steps.
        new Handler().postDelayed(new Runnable() {
            @Override public void run() {




                Constant.UserId2.setVisibility(View.VISIBLE);

                new Handler().postDelayed(new Runnable() {
                    @Override public void run() {

                        Constant.UserId2.setVisibility(View.GONE);
                    }
                }, 10000);



            }
        }, (170 * 60 * 1000));



        // 180 minutes is 10,800,000 ms, UserId3.
        new Handler().postDelayed(new Runnable() {
            @Override public void run() {


                Constant.UserId3.setVisibility(View.VISIBLE);
                new Handler().postDelayed(new Runnable() {
                    @Override public void run() {

                        Constant.UserId3.setVisibility(View.GONE);
                    }
                }, 10000);



            }
        }, (180 * 60 * 1000));



        // 190 minutes, UserId4. Its hide at 190:10 is well before UserId5 shows at 200:00.
        new Handler().postDelayed(new Runnable() {
            @Override public void run() {



                Constant.UserId4.setVisibility(View.VISIBLE);

                new Handler().postDelayed(new Runnable() {
                    @Override public void run() {

                        Constant.UserId4.setVisibility(View.GONE);
                    }
                }, 10000);



            }
        }, (190 * 60 * 1000));


        // 200 minutes is 12,000,000 ms, UserId5.
        new Handler().postDelayed(new Runnable() {
            @Override public void run() {



                Constant.UserId5.setVisibility(View.VISIBLE);

                new Handler().postDelayed(new Runnable() {
                    @Override public void run() {

                        Constant.UserId5.setVisibility(View.GONE);
                    }
                }, 10000);



            }
        }, (200 * 60 * 1000));





        // 210 minutes, UserId1. start posted every one of these slots in a single call, so about
        // 60 messages can sit in the queue at once.
        new Handler().postDelayed(new Runnable() {
            @Override public void run() {





                Constant.UserId1.setVisibility(View.VISIBLE);
                new Handler().postDelayed(new Runnable() {
                    @Override public void run() {

                        Constant.UserId1.setVisibility(View.GONE);
                    }
                }, 10000);






            }
        }, (210 * 60 * 1000));



        // 220 minutes is 13,200,000 ms, UserId2.
        new Handler().postDelayed(new Runnable() {
            @Override public void run() {





                Constant.UserId2.setVisibility(View.VISIBLE);


                new Handler().postDelayed(new Runnable() {
                    @Override public void run() {

                        Constant.UserId2.setVisibility(View.GONE);
                    }
                }, 10000);







            }
        }, (220 * 60 * 1000));



        // 230 minutes, UserId3.
        new Handler().postDelayed(new Runnable() {
            @Override public void run() {





                Constant.UserId3.setVisibility(View.VISIBLE);

                new Handler().postDelayed(new Runnable() {
                    @Override public void run() {

                        Constant.UserId3.setVisibility(View.GONE);
                    }
                }, 10000);



            }
        }, (230 * 60 * 1000));



        // 240 minutes is 14,400,000 ms, UserId4.
        new Handler().postDelayed(new Runnable() {
            @Override public void run() {





                Constant.UserId4.setVisibility(View.VISIBLE);
                new Handler().postDelayed(new Runnable() {
                    @Override public void run() {

                        Constant.UserId4.setVisibility(View.GONE);
                    }
                }, 10000);






            }
        }, (240 * 60 * 1000));





        // 250 minutes, UserId5.
        new Handler().postDelayed(new Runnable() {
            @Override public void run() {





                Constant.UserId5.setVisibility(View.VISIBLE);

                new Handler().postDelayed(new Runnable() {
                    @Override public void run() {

                        Constant.UserId5.setVisibility(View.GONE);
                    }
                }, 10000);




            }
        }, (250 * 60 * 1000));



        // 260 minutes is 15,600,000 ms, UserId1. This is the last slot before the spacing drops to
        // five minutes.
        new Handler().postDelayed(new Runnable() {
            @Override public void run() {





                Constant.UserId1.setVisibility(View.VISIBLE);
                new Handler().postDelayed(new Runnable() {
                    @Override public void run() {

                        Constant.UserId1.setVisibility(View.GONE);
                    }
                }, 10000);






            }
        }, (260 * 60 * 1000));



        // 265 minutes is 15,900,000 ms, UserId2, only five minutes after UserId1. With 10-second
        // shows there is still no overlap.
        new Handler().postDelayed(new Runnable() {
            @Override public void run() {




                Constant.UserId2.setVisibility(View.VISIBLE);


                new Handler().postDelayed(new Runnable() {
                    @Override public void run() {

                        Constant.UserId2.setVisibility(View.GONE);
                    }
                }, 10000);





            }
        }, (265 * 60 * 1000));



        // 270 minutes, UserId3. From here the spacing returns to 10 minutes through the end of the
        // schedule.
        new Handler().postDelayed(new Runnable() {
            @Override public void run() {





                Constant.UserId3.setVisibility(View.VISIBLE);

                new Handler().postDelayed(new Runnable() {
                    @Override public void run() {

                        Constant.UserId3.setVisibility(View.GONE);
                    }
                }, 10000);




            }
        }, (270 * 60 * 1000));




        // 280 minutes is 16,800,000 ms, UserId4.
        new Handler().postDelayed(new Runnable() {
            @Override public void run() {




                Constant.UserId4.setVisibility(View.VISIBLE);


                new Handler().postDelayed(new Runnable() {
                    @Override public void run() {

                        Constant.UserId4.setVisibility(View.GONE);
                    }
                }, 10000);





            }
        }, (280 * 60 * 1000));



        // 290 minutes, UserId5.
        new Handler().postDelayed(new Runnable() {
            @Override public void run() {




                Constant.UserId5.setVisibility(View.VISIBLE);


                new Handler().postDelayed(new Runnable() {
                    @Override public void run() {

                        Constant.UserId5.setVisibility(View.GONE);
                    }
                }, 10000);




            }
        }, (290 * 60 * 1000));


        // 300 minutes, five hours after start, is 18,000,000 ms, UserId1.
        new Handler().postDelayed(new Runnable() {
            @Override public void run() {





                Constant.UserId1.setVisibility(View.VISIBLE);


                new Handler().postDelayed(new Runnable() {
                    @Override public void run() {

                        Constant.UserId1.setVisibility(View.GONE);
                    }
                }, 10000);






            }
        }, (300 * 60 * 1000));


        // 310 minutes, UserId2.
        new Handler().postDelayed(new Runnable() {
            @Override public void run() {



                Constant.UserId2.setVisibility(View.VISIBLE);


                new Handler().postDelayed(new Runnable() {
                    @Override public void run() {

                        Constant.UserId2.setVisibility(View.GONE);
                    }
                }, 10000);






            }
        }, (310 * 60 * 1000));


        // 320 minutes is 19,200,000 ms, UserId3.
        new Handler().postDelayed(new Runnable() {
            @Override public void run() {




                Constant.UserId3.setVisibility(View.VISIBLE);


                new Handler().postDelayed(new Runnable() {
                    @Override public void run() {

                        Constant.UserId3.setVisibility(View.GONE);
                    }
                }, 10000);






            }
        }, (320 * 60 * 1000));





        // 330 minutes, UserId4.
        new Handler().postDelayed(new Runnable() {
            @Override public void run() {






                Constant.UserId4.setVisibility(View.VISIBLE);


                new Handler().postDelayed(new Runnable() {
                    @Override public void run() {

                        Constant.UserId4.setVisibility(View.GONE);
                    }
                }, 10000);








            }
        }, (330 * 60 * 1000));


        // 340 minutes is 20,400,000 ms, UserId5.
        new Handler().postDelayed(new Runnable() {
            @Override public void run() {






                Constant.UserId5.setVisibility(View.VISIBLE);


                new Handler().postDelayed(new Runnable() {
                    @Override public void run() {

                        Constant.UserId5.setVisibility(View.GONE);
                    }
                }, 10000);








            }
        }, (340 * 60 * 1000));


        // 350 minutes, UserId1.
        new Handler().postDelayed(new Runnable() {
            @Override public void run() {







                Constant.UserId1.setVisibility(View.VISIBLE);


                new Handler().postDelayed(new Runnable() {
                    @Override public void run() {

                        Constant.UserId1.setVisibility(View.GONE);
                    }
                }, 10000);









            }
        }, (350 * 60 * 1000));


        // 360 minutes is 21,600,000 ms, six hours after start, UserId2.
        new Handler().postDelayed(new Runnable() {
            @Override public void run() {

                Constant.UserId2.setVisibility(View.VISIBLE);
                new Handler().postDelayed(new Runnable() {
                    @Override public void run() {

                        Constant.UserId2.setVisibility(View.GONE);
                    }
                }, 10000);

            }
        }, (360 * 60 * 1000));


        new Handler().postDelayed(new Runnable() {
            @Override public void run() {

                Constant.UserId3.setVisibility(View.VISIBLE);
                new Handler().postDelayed(new Runnable() {
                    @Override public void run() {

                        Constant.UserId3.setVisibility(View.GONE);
                    }
                }, 10000);

            }
        }, (370 * 60 * 1000));


        // 380 minutes, UserId4.
        new Handler().postDelayed(new Runnable() {
            @Override public void run() {

                Constant.UserId4.setVisibility(View.VISIBLE);
                new Handler().postDelayed(new Runnable() {
                    @Override public void run() {

                        Constant.UserId4.setVisibility(View.GONE);
                    }
                }, 10000);

            }
        }, (380 * 60 * 1000));


        new Handler().postDelayed(new Runnable() {
            @Override public void run() {

                Constant.UserId5.setVisibility(View.VISIBLE);
                new Handler().postDelayed(new Runnable() {
                    @Override public void run() {

                        Constant.UserId5.setVisibility(View.GONE);
                    }
                }, 10000);

            }
        }, (390 * 60 * 1000));


        // 400 minutes is 24,000,000 ms, UserId1.
        new Handler().postDelayed(new Runnable() {
            @Override public void run() {

                Constant.UserId1.setVisibility(View.VISIBLE);
                new Handler().postDelayed(new Runnable() {
                    @Override public void run() {

                        Constant.UserId1.setVisibility(View.GONE);
                    }
                }, 10000);

            }
        }, (400 * 60 * 1000));


        new Handler().postDelayed(new Runnable() {
            @Override public void run() {

                Constant.UserId2.setVisibility(View.VISIBLE);
                new Handler().postDelayed(new Runnable() {
                    @Override public void run() {

                        Constant.UserId2.setVisibility(View.GONE);
                    }
                }, 10000);

            }
        }, (410 * 60 * 1000));


        new Handler().postDelayed(new Runnable() {
            @Override public void run() {

                Constant.UserId3.setVisibility(View.VISIBLE);
                new Handler().postDelayed(new Runnable() {
                    @Override public void run() {

                        Constant.UserId3.setVisibility(View.GONE);
                    }
                }, 10000);

            }
        }, (420 * 60 * 1000));


        // 430 minutes, UserId4.
        new Handler().postDelayed(new Runnable() {
            @Override public void run() {

                Constant.UserId4.setVisibility(View.VISIBLE);
                new Handler().postDelayed(new Runnable() {
                    @Override public void run() {

                        Constant.UserId4.setVisibility(View.GONE);
                    }
                }, 10000);

            }
        }, (430 * 60 * 1000));


        new Handler().postDelayed(new Runnable() {
            @Override public void run() {

                Constant.UserId5.setVisibility(View.VISIBLE);
                new Handler().postDelayed(new Runnable() {
                    @Override public void run() {

                        Constant.UserId5.setVisibility(View.GONE);
                    }
                }, 10000);

            }
        }, (440 * 60 * 1000));


        // 450 minutes is 27,000,000 ms, UserId1.
        new Handler().postDelayed(new Runnable() {
            @Override public void run() {

                Constant.UserId1.setVisibility(View.VISIBLE);
                new Handler().postDelayed(new Runnable() {
                    @Override public void run() {

                        Constant.UserId1.setVisibility(View.GONE);
                    }
                }, 10000);

            }
        }, (450 * 60 * 1000));


        new Handler().postDelayed(new Runnable() {
            @Override public void run() {

                Constant.UserId2.setVisibility(View.VISIBLE);
                new Handler().postDelayed(new Runnable() {
                    @Override public void run() {

                        Constant.UserId2.setVisibility(View.GONE);
                    }
                }, 10000);

            }
        }, (460 * 60 * 1000));


        new Handler().postDelayed(new Runnable() {
            @Override public void run() {

                Constant.UserId3.setVisibility(View.VISIBLE);
                new Handler().postDelayed(new Runnable() {
                    @Override public void run() {

                        Constant.UserId3.setVisibility(View.GONE);
                    }
                }, 10000);

            }
        }, (470 * 60 * 1000));


        // 480 minutes, eight hours after start, UserId4.
        new Handler().postDelayed(new Runnable() {
            @Override public void run() {

                Constant.UserId4.setVisibility(View.VISIBLE);
                new Handler().postDelayed(new Runnable() {
                    @Override public void run() {

                        Constant.UserId4.setVisibility(View.GONE);
                    }
                }, 10000);

            }
        }, (480 * 60 * 1000));


        // 490 minutes is 29,400,000 ms, UserId5.
        new Handler().postDelayed(new Runnable() {
            @Override public void run() {

                Constant.UserId5.setVisibility(View.VISIBLE);
                new Handler().postDelayed(new Runnable() {
                    @Override public void run() {

                        Constant.UserId5.setVisibility(View.GONE);
                    }
                }, 10000);

            }
        }, (490 * 60 * 1000));


        // 500 minutes is 30,000,000 ms, the last slot, showing UserId1. After its hide at 500:10,
        // nothing else is queued, so no overlay appears again unless start is called again.
        new Handler().postDelayed(new Runnable() {
            @Override public void run() {

                Constant.UserId1.setVisibility(View.VISIBLE);
                new Handler().postDelayed(new Runnable() {
                    @Override public void run() {

                        // The final callback of the whole schedule. It runs about 30,010,000 ms
                        // after start, and after it the queue holds no messages from this method.
                        Constant.UserId1.setVisibility(View.GONE);
                    }
                }, 10000);

            }
        }, (500 * 60 * 1000));



    }
}
