import design.UISetting;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JSeparator;

import org.apache.log4j.Logger;

import speed.jg.GUIObject;

/**
 * This class is the Object Template Generator class for the <code>AppFrame_Userprofile_SWGTemplate</code> object. <br>
 * Do not edit this source code ! <br>
 * Make modifications through the extended class. <br>
 */
class AppFrame_Userprofile_SWGTemplateGUI extends GUIObject {

	protected AppFrame_Userprofile_SWGTemplateGUI() {

		JFrame appFrame_Userprofile_SWGTemplate = new JFrame();
		appFrame_Userprofile_SWGTemplate.setBounds(64, 48, 800, 600);
		appFrame_Userprofile_SWGTemplate.getContentPane().setBackground(UISetting.FRAME_BACKGROUND_COLOR);
		appFrame_Userprofile_SWGTemplate.setDefaultCloseOperation(javax.swing.JFrame.EXIT_ON_CLOSE);
		appFrame_Userprofile_SWGTemplate.setTitle("WorkoutPlanOne");
		// add top banner menu
		JPanel topPanel = TopBannerPanelComponent.getInstance();
		super.add(topPanel);
		appFrame_Userprofile_SWGTemplate.getContentPane().add(topPanel, BorderLayout.NORTH);
		JMenuBar menuBar = new JMenuBar();

		menuBar.setBorder(BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.LOWERED, Color.WHITE,
				Color.GRAY));

		JMenu mnFile = new JMenu();
		mnFile.setText("File");
		mnFile.setMnemonic('f');

		JMenuItem fmExit = new JMenuItem();
		fmExit.setText("Exit");
		fmExit.setMnemonic('x');
		fmExit.setName("fmExit");
		super.add(fmExit);
		mnFile.add(fmExit);
		fmExit.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				Controller.getInstance();
				try {
					System.exit(-1);
				} catch (Exception ex) {
					Logger.getLogger(AppFrame_Userprofile_SWGTemplateGUI.class).error(ex);
				}
			}
		});

		mnFile.setName("mnFile");
		super.add(mnFile);

		menuBar.add(mnFile);

		Component mnFiller = javax.swing.Box.createHorizontalGlue();
		mnFiller.setName("mnFiller");
		super.add(mnFiller);
		menuBar.add(mnFiller);

		JMenu mnHelp = new JMenu();
		mnHelp.setText("Help");
		mnHelp.setMnemonic('h');

		JMenuItem hmContents = new JMenuItem();
		hmContents.setText("Contents and Index");
		hmContents.setMnemonic('c');
		hmContents.setName("hmContents");
		super.add(hmContents);
		mnHelp.add(hmContents);
		hmContents.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				Utility.getInstance().openHelp("app.help.introduction");
			}
		});

		JSeparator hmSep1 = new JSeparator();
		hmSep1.setName("hmSep1");
		super.add(hmSep1);
		mnHelp.add(hmSep1);

		JMenuItem hmAbout = new JMenuItem();
		hmAbout.setText("About Application");
		hmAbout.setMnemonic('a');
		hmAbout.setName("hmAbout");
		super.add(hmAbout);
		mnHelp.add(hmAbout);
		hmAbout.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				AboutWindow aboutWindow = AboutWindow.getInstance(GuiCache.getInstance().getMainFrame());
				aboutWindow.setVisible(true);
			}
		});

		mnHelp.setName("mnHelp");
		super.add(mnHelp);

		menuBar.add(mnHelp);

		menuBar.setName("menuBar");
		super.add(menuBar);

		appFrame_Userprofile_SWGTemplate.setJMenuBar(menuBar);
		// add the left and center content
		javax.swing.JPanel basePanel = new javax.swing.JPanel();
		basePanel.setOpaque(false);
		basePanel.setLayout(new BorderLayout());
		javax.swing.JPanel bodyPanel = new javax.swing.JPanel();
		bodyPanel.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
		bodyPanel.setOpaque(false);
		bodyPanel.setLayout(new BorderLayout(5, 5));

		// add left navigator
		JPanel LeftNavPanel = LeftNavPanelComponent.getInstance();
		super.add(LeftNavPanel);
		bodyPanel.add(LeftNavPanel, BorderLayout.WEST);

		// add center content
		javax.swing.JPanel CenterPanel = CenterPanelComponent.getInstance();
		super.add(CenterPanel);
		bodyPanel.add(CenterPanel, BorderLayout.CENTER);

		// status bar
		javax.swing.JPanel statusPanel = new javax.swing.JPanel() {
			@Override
			protected void paintComponent(Graphics g) {
				javax.swing.JComponent component = this;

				java.awt.Graphics2D g2d = (java.awt.Graphics2D) g;
				java.awt.GradientPaint p = new java.awt.GradientPaint(0, 0, new Color(238, 238, 238), 0,
						component.getHeight(), new Color(124, 167, 209));
				g2d.setPaint(p);
				g2d.fillRect(0, 0, component.getWidth(), component.getHeight());
			}
		};

		statusPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));

		int preferredHeightForStatusPanel = 20;

		statusPanel.setPreferredSize(new Dimension(0, preferredHeightForStatusPanel));

		javax.swing.JLabel statusLb1 = new javax.swing.JLabel() {
			@Override
			public Dimension getPreferredSize() {
				Dimension preferred = super.getPreferredSize();
				return GUIObject.getPreferredSize(preferred, getParent(), "4", null, "3", null, null, null);
			}
		};

		statusLb1.setForeground(new java.awt.Color(0, 0, 0));
		statusLb1.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
		statusLb1.setBorder(new javax.swing.border.SoftBevelBorder(javax.swing.border.BevelBorder.LOWERED, Color.WHITE,
				new Color(240, 240, 240), Color.GRAY, new Color(240, 240, 240)));
		statusLb1.setText("");
		statusLb1.setName("statusLb1");
		super.add(statusLb1);
		statusPanel.add(statusLb1);

		javax.swing.JLabel statusLb2 = new javax.swing.JLabel() {
			@Override
			public Dimension getPreferredSize() {
				Dimension preferred = super.getPreferredSize();
				return GUIObject.getPreferredSize(preferred, getParent(), "4", null, "1", null, null, null);
			}
		};

		statusLb2.setForeground(new java.awt.Color(0, 0, 0));
		statusLb2.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
		statusLb2.setBorder(new javax.swing.border.SoftBevelBorder(javax.swing.border.BevelBorder.LOWERED, Color.WHITE,
				new Color(240, 240, 240), Color.GRAY, new Color(240, 240, 240)));
		statusLb2.setText("");
		statusLb2.setName("statusLb2");
		super.add(statusLb2);
		statusPanel.add(statusLb2);

		statusPanel.setName("statusPanel");
		super.add(statusPanel);
		bodyPanel.add(statusPanel, BorderLayout.SOUTH);

		bodyPanel.setName("bodyPanel");
		super.add(bodyPanel);

		basePanel.add(bodyPanel, BorderLayout.CENTER);
		basePanel.setName("basePanel");
		super.add(basePanel);

		appFrame_Userprofile_SWGTemplate.getContentPane().add(basePanel, BorderLayout.CENTER);
		appFrame_Userprofile_SWGTemplate.setName("appFrame_Userprofile_SWGTemplate");
		super.add(appFrame_Userprofile_SWGTemplate);
	}
}
