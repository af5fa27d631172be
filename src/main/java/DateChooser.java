import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * Modal month calendar. select shows it and returns the day the user clicks, or null when the
 * user cancels or closes it. One chooser can be reused for any number of selections.
 */
public class DateChooser extends JDialog {

	/**
	 * First day of the month on display, at midnight.
	 */
	private Calendar month = Calendar.getInstance();

	/**
	 * Result of the current select call; reset to null each time select starts.
	 */
	private Date selectedDate;

	private JLabel lbMonth;
	private JPanel dayPanel;

	/**
	 * Builds the dialog without showing it. The owner may be null.
	 */
	public DateChooser(Window owner, String title) {
		super(owner, title, ModalityType.APPLICATION_MODAL);

		JButton btPrevious = new JButton("<");
		btPrevious.setToolTipText("Previous month");
		btPrevious.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				month.add(Calendar.MONTH, -1);
				showMonth();
			}
		});
		JButton btNext = new JButton(">");
		btNext.setToolTipText("Next month");
		btNext.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				month.add(Calendar.MONTH, 1);
				showMonth();
			}
		});
		lbMonth = new JLabel("", SwingConstants.CENTER);

		JPanel monthPanel = new JPanel(new BorderLayout());
		monthPanel.add(btPrevious, BorderLayout.WEST);
		monthPanel.add(lbMonth, BorderLayout.CENTER);
		monthPanel.add(btNext, BorderLayout.EAST);

		// Seven columns; the weekday row plus six weeks, so every month fits and the size never
		// changes.
		dayPanel = new JPanel(new GridLayout(7, 7, 2, 2));
		dayPanel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));

		JButton btCancel = new JButton("Cancel");
		btCancel.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				setVisible(false);
			}
		});
		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttonPanel.add(btCancel);

		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(monthPanel, BorderLayout.NORTH);
		getContentPane().add(dayPanel, BorderLayout.CENTER);
		getContentPane().add(buttonPanel, BorderLayout.SOUTH);
		setResizable(false);
	}

	/**
	 * Shows the month of initial (today when null) and blocks until the user picks a day, cancels
	 * or closes the dialog. Returns the picked day at midnight, or null.
	 */
	public Date select(Date initial) {
		selectedDate = null;
		month.setTime(initial != null ? initial : new Date());
		month.set(Calendar.DAY_OF_MONTH, 1);
		month.set(Calendar.HOUR_OF_DAY, 0);
		month.set(Calendar.MINUTE, 0);
		month.set(Calendar.SECOND, 0);
		month.set(Calendar.MILLISECOND, 0);
		showMonth();
		pack();
		setLocationRelativeTo(getOwner());
		setVisible(true);
		return selectedDate;
	}

	/**
	 * Refills the grid with the weekday names and a button per day of the displayed month.
	 */
	private void showMonth() {
		lbMonth.setText(new SimpleDateFormat("MMMM yyyy").format(month.getTime()));
		dayPanel.removeAll();

		String[] weekdays = new DateFormatSymbols().getShortWeekdays();
		int firstDayOfWeek = month.getFirstDayOfWeek();
		for (int i = 0; i < 7; i++) {
			dayPanel.add(new JLabel(weekdays[(firstDayOfWeek - 1 + i) % 7 + 1], SwingConstants.CENTER));
		}

		int blanks = (month.get(Calendar.DAY_OF_WEEK) - firstDayOfWeek + 7) % 7;
		for (int i = 0; i < blanks; i++) {
			dayPanel.add(new JLabel());
		}
		int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
		for (int day = 1; day <= days; day++) {
			final Calendar date = (Calendar) month.clone();
			date.set(Calendar.DAY_OF_MONTH, day);
			JButton btDay = new JButton(String.valueOf(day));
			btDay.setMargin(new Insets(2, 2, 2, 2));
			btDay.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					selectedDate = date.getTime();
					setVisible(false);
				}
			});
			dayPanel.add(btDay);
		}
		for (int i = blanks + days; i < 42; i++) {
			dayPanel.add(new JLabel());
		}

		dayPanel.revalidate();
		dayPanel.repaint();
	}
}
