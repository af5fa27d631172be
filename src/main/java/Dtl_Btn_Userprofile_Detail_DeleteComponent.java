/*
 * Defines a "Delete Entry" button that removes the selected user profile together with every
 * record stored under it. On click, it invalidates three selector caches and reads the table's
 * current profile. After a Yes in the confirmation dialog, it deletes body-monitor rows, then
 * exercise activities with their activity-machine rows, then meal trackers with their meal items.
 * The profile itself is deleted last through Blo, and the profile table is reloaded and refreshed.
 * Each child set is found by the profile's or parent's id and deleted by primary key.
 */
import com.dranonia.workoutplanone.blo.Blo;
import com.dranonia.workoutplanone.dao.ActivitymachineDao;
import com.dranonia.workoutplanone.dao.BodymonitorDao;
import com.dranonia.workoutplanone.dao.ExerciseactivityDao;
import com.dranonia.workoutplanone.dao.MealitemDao;
import com.dranonia.workoutplanone.dao.MealtrackerDao;
import com.dranonia.workoutplanone.dto.Activitymachine;
import com.dranonia.workoutplanone.dto.ActivitymachinePk;
import com.dranonia.workoutplanone.dto.Bodymonitor;
import com.dranonia.workoutplanone.dto.BodymonitorPk;
import com.dranonia.workoutplanone.dto.Exerciseactivity;
import com.dranonia.workoutplanone.dto.ExerciseactivityPk;
import com.dranonia.workoutplanone.dto.Mealitem;
import com.dranonia.workoutplanone.dto.MealitemPk;
import com.dranonia.workoutplanone.dto.Mealtracker;
import com.dranonia.workoutplanone.dto.MealtrackerPk;
import com.dranonia.workoutplanone.dto.Userprofile;
import com.dranonia.workoutplanone.factory.ActivitymachineDaoFactory;
import com.dranonia.workoutplanone.factory.BodymonitorDaoFactory;
import com.dranonia.workoutplanone.factory.ExerciseactivityDaoFactory;
import com.dranonia.workoutplanone.factory.MealitemDaoFactory;
import com.dranonia.workoutplanone.factory.MealtrackerDaoFactory;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JOptionPane;

import org.apache.log4j.Logger;

import speed.jg.GUIObject;

/**
 * Dtl_Btn_Userprofile_Detail_DeleteComponent
 *
 */
public class Dtl_Btn_Userprofile_Detail_DeleteComponent extends JButton
{
    public static Dtl_Btn_Userprofile_Detail_DeleteComponent INSTANCE;

    /**
     * Creates the button on first use. Since the constructor itself assigns INSTANCE, any directly
     * built button becomes the one returned here.
     */
    public static Dtl_Btn_Userprofile_Detail_DeleteComponent getInstance()
    {
        if(INSTANCE == null)
        {
            INSTANCE = new Dtl_Btn_Userprofile_Detail_DeleteComponent();
        }
        return INSTANCE;
    }

    public Dtl_Btn_Userprofile_Detail_DeleteComponent()
    {
        /* initialize buttons and icons */
        this.setToolTipText("Delete Entry");
        this.setText("Delete Entry");
        this.setIcon(new ImageIcon(GUIObject.getImageResource("/resources/images/delete_button_icon.png")));
        this.setName("Dtl_Btn_Userprofile_Detail_Delete");

        // Initialize events
        INSTANCE = this;

        this.addActionListener(Controller.getInstance());
        this.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                // Get currently selected row of the table.
                UserprofileTableComponent.getInstance();
                // This may be null when no row is current, in which case nothing below the null
                // check runs.
                Userprofile currentUserprofile = UserprofileTableComponent.INSTANCE.getCurrentUserprofile();
                // invalidate caches
                Pnl_Bodymonitor_Userprofile_SelectorComponent.getInstance().invalidateCache();
                // The three cache invalidations run before the null check and before the dialog.
                // They therefore happen on every click, even when there is no current profile or
                // the user answers No.
                Pnl_Exerciseactivity_Userprofile_SelectorComponent.getInstance().invalidateCache();
                Pnl_Mealtracker_Userprofile_SelectorComponent.getInstance().invalidateCache();

                // If the current selected row is not null and they did
                // not cancel the confirm delete dialog, delete record
                // from the database.
                if(currentUserprofile != null)
                {
                    // The dialog is parented to the main frame held by GuiCache. Only YES_OPTION
                    // proceeds; No or closing the dialog leaves the data untouched.
                    int answer = JOptionPane.showConfirmDialog(GuiCache.getInstance().getMainFrame(), "Are you sure you want to delete this record?", "",
                                                               JOptionPane.YES_NO_OPTION);

                    if(answer == JOptionPane.YES_OPTION)
                    {
                        // Any exception stops the remaining deletes and skips the table reload. It
                        // is logged and shown, and deletes already made are not undone here.
                        try
                        {


                            Blo blo = Blo.getInstance();

                            // Delete the [Bodymonitor] records of the
                            // current [Userprofile].

                            {
                                // Body-monitor rows are deleted through the DAO directly, while
                                // the profile itself is deleted through Blo further down.
                                BodymonitorDao dao = BodymonitorDaoFactory.create();

                                Bodymonitor[] objects = dao.findWhereUserprofileIdEquals(currentUserprofile.getUserprofileId());

                                // The loop runs from 0 to length - 1. An empty result array gives
                                // zero iterations, so a profile with no body-monitor rows passes
                                // straight through.
                                for(int x = 0; x <= (objects.length - 1); x++)
                                {
                                    BodymonitorPk tempPK = new BodymonitorPk(objects[x].getBodymonitorId());
                                    dao.delete(tempPK);
                                }
                            }

                            // Delete the [Exerciseactivity] records of the
                            // current [Userprofile], each with its [Activitymachine] records.

                            {
                                // For each exercise activity, its activity-machine rows are
                                // removed before the activity itself. This way, no
                                // activity-machine row is left pointing at an already deleted
                                // activity id.
                                ExerciseactivityDao dao = ExerciseactivityDaoFactory.create();

                                Exerciseactivity[] objects = dao.findWhereUserprofileIdEquals(currentUserprofile.getUserprofileId());

                                for(int y = 0; y <= (objects.length - 1); y++)
                                {
                                    {
                                        // A fresh activity-machine DAO is created for each
                                        // exercise activity in the outer loop.
                                        ActivitymachineDao dao2 = ActivitymachineDaoFactory.create();

                                        Activitymachine[] objects2 = dao2.findWhereExerciseactivityIdEquals(objects[y].getExerciseactivityId());

                                        for(int z = 0; z <= (objects2.length - 1); z++)
                                        {
                                            ActivitymachinePk tempPK = new ActivitymachinePk(objects2[z].getActivitymachineId());
                                            dao2.delete(tempPK);
                                        }
                                    }

                                    // The activity is deleted by a primary key built from its id
                                    // only after the inner loop has finished for that activity.
                                    ExerciseactivityPk tempPK = new ExerciseactivityPk(objects[y].getExerciseactivityId());
                                    dao.delete(tempPK);
                                }
                            }

                            // Delete the [Mealtracker] records of the
                            // current [Userprofile], each with its [Mealitem] records.

                            {
                                // Meal trackers follow the same child-first order as exercise
                                // activities: each tracker's meal items go first, then the
                                // tracker.
                                MealtrackerDao dao = MealtrackerDaoFactory.create();

                                Mealtracker[] objects = dao.findWhereUserprofileIdEquals(currentUserprofile.getUserprofileId());

                                // Example: a profile with 2 trackers holding 3 and 0 meal items
                                // gives 3 meal-item deletes and 2 tracker deletes, in the order
                                // items of tracker 1, tracker 1, tracker 2.
                                for(int w = 0; w <= (objects.length - 1); w++)
                                {
                                    {
                                        MealitemDao dao3 = MealitemDaoFactory.create();

                                        Mealitem[] objects3 = dao3.findWhereMealtrackerIdEquals(objects[w].getMealtrackerId());

                                        for(int v = 0; v <= (objects3.length - 1); v++)
                                        {
                                            MealitemPk tempPK = new MealitemPk(objects3[v].getMealitemId());
                                            dao3.delete(tempPK);
                                        }
                                    }

                                    // The tracker's primary key is built from the same id that was
                                    // used to look up its meal items.
                                    MealtrackerPk tempPK = new MealtrackerPk(objects[w].getMealtrackerId());
                                    dao.delete(tempPK);
                                }
                            }

                            // Delete the current [Userprofile].
                            blo.deleteUserprofile(currentUserprofile);

                            // Reload entire table and refresh screen.
                            UserprofileTableComponent.INSTANCE.load(null);
                            // The reload and refresh run only when every delete above succeeded.
                            // An exception skips them and goes to the catch below.
                            UserprofileTableComponent.INSTANCE.refreshTable();
                        }
                        catch(Exception ex)
                        {
                            // The exception is logged against this class before the generic error
                            // dialog is shown.
                            Logger.getLogger(Dtl_Btn_Userprofile_Detail_DeleteComponent.class).error(ex);
                            JOptionPane.showMessageDialog(GuiCache.getInstance().getMainFrame(), "The record could not be deleted.", "Delete", JOptionPane.ERROR_MESSAGE);
                        }
                    }
                }
            }
        });
    }

}
