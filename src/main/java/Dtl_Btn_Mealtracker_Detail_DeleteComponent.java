import com.dranonia.workoutplanone.blo.Blo;
import com.dranonia.workoutplanone.dao.MealitemDao;
import com.dranonia.workoutplanone.dto.Mealitem;
import com.dranonia.workoutplanone.dto.MealitemPk;
import com.dranonia.workoutplanone.dto.Mealtracker;
import com.dranonia.workoutplanone.factory.MealitemDaoFactory;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JOptionPane;

import org.apache.log4j.Logger;

import speed.jg.GUIObject;

/**
 * Dtl_Btn_Mealtracker_Detail_DeleteComponent
 *
 */
public class Dtl_Btn_Mealtracker_Detail_DeleteComponent extends JButton
{
    /**
     * Holds the last button constructed. The constructor overwrites it, so building a second
     * button replaces the one getInstance returns.
     */
    public static Dtl_Btn_Mealtracker_Detail_DeleteComponent INSTANCE;

    public static Dtl_Btn_Mealtracker_Detail_DeleteComponent getInstance()
    {
        if(INSTANCE == null)
        {
            INSTANCE = new Dtl_Btn_Mealtracker_Detail_DeleteComponent();
        }
        return INSTANCE;
    }

    public Dtl_Btn_Mealtracker_Detail_DeleteComponent()
    {
        /* initialize buttons and icons */
        this.setToolTipText("Delete Entry");
        this.setText("Delete Entry");
        this.setIcon(new ImageIcon(GUIObject.getImageResource("/resources/images/delete_button_icon.png")));
        this.setName("Dtl_Btn_Mealtracker_Detail_Delete");

        // Initialize events
        INSTANCE = this;

        this.addActionListener(Controller.getInstance());
        this.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                // Get currently selected row of the table.
                MealtrackerTableComponent.getInstance();
                // The getInstance() call just above makes sure INSTANCE is set before it is read
                // here.
                Mealtracker currentMealtracker = MealtrackerTableComponent.INSTANCE.getCurrentMealtracker();

                // If the current selected row is not null and they did
                // not cancel the confirm delete dialog, delete record
                // from the database.
                if(currentMealtracker != null)
                {
                    // Closing the dialog returns CLOSED_OPTION, which is handled the same as No.
                    int answer = JOptionPane.showConfirmDialog(GuiCache.getInstance().getMainFrame(), "Are you sure you want to delete this record?", "",
                                                               JOptionPane.YES_NO_OPTION);

                    if(answer == JOptionPane.YES_OPTION)
                    {
                        // Any exception stops the remaining deletes and skips the table reload. It
                        // is logged and shown, and deletes already made are not undone here.
                        try
                        {

                            Blo blo = Blo.getInstance();

                            // Delete the child [Mealitem] records of the
                            // current [Mealtracker].

                            {
                                // Child Mealitem rows go first, so none is left referring to a
                                // Mealtracker that no longer exists. An empty result skips the
                                // loop.
                                MealitemDao dao = MealitemDaoFactory.create();

                                Mealitem[] objects = dao.findWhereMealtrackerIdEquals(currentMealtracker.getMealtrackerId());

                                for(int x = 0; x <= (objects.length - 1); x++)
                                {
                                    MealitemPk tempPK = new MealitemPk(objects[x].getMealitemId());
                                    dao.delete(tempPK);
                                }
                            }

                            // Delete the current [Mealtracker].
                            blo.deleteMealtracker(currentMealtracker);

                            // Reload entire table and refresh screen.
                            MealtrackerTableComponent.INSTANCE.load(null);
                            // Reached only when every delete above succeeded.
                            MealtrackerTableComponent.INSTANCE.refreshTable();
                        }
                        catch(Exception ex)
                        {
                            Logger.getLogger(Dtl_Btn_Mealtracker_Detail_DeleteComponent.class).error(ex);
                            JOptionPane.showMessageDialog(GuiCache.getInstance().getMainFrame(), "The record could not be deleted.", "Delete", JOptionPane.ERROR_MESSAGE);
                        }
                    }
                }
            }
        });
    }

}
